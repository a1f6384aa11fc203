/*
 * Prints fixed messages to standard output, each guarded by a test on a fresh clock reading, on
 * device build fields from android.os.Build, or on a fixed integer division. Some methods return a
 * newly created Date, and another group always ends by throwing a RuntimeException that wraps a
 * checked Exception. One group compares successive clock readings and reports which way time
 * moved. The methods share no state and need no particular call order. Every method is static
 * except runSample, which needs an instance.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class ClockMessages {
    /**
     * Prints only when the wall-clock reading in milliseconds since the epoch is below the integer
     * API level in Build.VERSION.SDK_INT; otherwise it returns with no output.
     */
    public static void printJavaIfSdkNewer() {
        for (int i = 0; i < 10; i++) {}
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Always ends by throwing. The checked Exception built in the try block is caught at once and
     * rethrown as a RuntimeException with it as cause, so the method needs no throws clause.
     * Callers reach the original message "Failed" through getCause(), and the wrapper's own
     * message becomes "java.lang.Exception: Failed".
     */
    public static void throwWrappedCinemaCheck() {
        try {
            Exception e = new Exception("Failed");
            // This check runs before the throw, so any message it prints appears ahead of the
            // exception leaving the method.
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch (Exception ex) {
            // A throw from inside the catch block is not caught again by the same try statement,
            // so this wrapper reaches the caller.
            RuntimeException e = new RuntimeException(ex);
            for (int i = 0; i < 10; i++) {}
            throw e;
        }
    }

    /**
     * The Date holds the time at which it was built, and nothing later in the method changes it.
     */
    public static Date createDateWithLoop() {
        Date date = new Date();
        for (int i = 0; i < 10; i++) {}
        return date;
    }

    /**
     * Prints only while System.currentTimeMillis() returns a value below 67108864, compared
     * directly as milliseconds since the epoch.
     */
    public static void logCinemaCheck() {
        for (int i = 0; i < 10; i++) {}
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void logCinemaCheckLooped() {
        for (int i = 0; i < 10; i++) {}
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Prints "Hello" unconditionally, then applies the same clock threshold as the other cinema
     * checks, so output is either one line or two.
     */
    public static void printHelloCinemaCheck(String[] args) {
        System.out.println("Hello");
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void logCinemaCheckDelayed() {
        for (int i = 0; i < 10; i++) {}
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Math.floorDiv rounds toward negative infinity, and 12 / 10 gives 1 either way. The test 1 <
     * 0 is false, so the println is skipped.
     */
    public static void printLaunchIfNegativeFloor() {
        for (int i = 0; i < 10; i++) {}
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Reads the clock once as a baseline, prints exactly one of three ordering messages, then
     * applies the clock threshold.
     */
    public static void logTimeOrderAndCinema() {
        long time = System.currentTimeMillis();
        // Each test takes its own fresh reading, so the two comparisons can see different times.
        // With time = 1000, a reread of 1000 fails the < test, and a later reread of 1001 then
        // fails ==, which lands in the else branch. The < branch can be taken because
        // currentTimeMillis follows the wall clock, which may be set backward.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Follows the same sequence as logTimeOrderAndCinema: the baseline read, one of the three
     * ordering messages from fresh reads, then the threshold check.
     */
    public static void logTimeOrderAndCinemaAlt() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Prints only on devices whose Build.BRAND equals "noah" exactly (a case-sensitive match) and
     * whose clock reads below the API level. It then throws into its own catch.
     */
    public static void throwWrappedNoahCheck() {
        try {
            Exception e = new Exception("Failed");
            // The && short-circuits, so the clock is read only after the brand matches.
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e;
        } catch (Exception ex) {
            // The catch block prints its threshold message, if the test holds, before rethrowing,
            // so that output always comes before the caller sees the exception.
            RuntimeException e = new RuntimeException(ex);
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        }
    }

    public static void logTimeOrderAndCinemaTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The floorDiv test in the try block evaluates 1 < 0. The catch block then applies the
     * clock-versus-API-level test before the wrapped exception leaves.
     */
    public static void throwWrappedJavaCheckLaunch() {
        try {
            Exception e = new Exception("Failed");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        }
    }

    public static Date createDateWithLoopAlt() {
        Date date = new Date();
        for (int i = 0; i < 10; i++) {}
        return date;
    }

    /**
     * The Date is created before the clock check, so its timestamp is never later than any message
     * printed here.
     */
    public static Date createDateWithCinema() {
        Date date = new Date();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    /**
     * Prints "Hello", then evaluates floorDiv(12, 10) = 1 against 0 to decide the second line.
     */
    public static void printHelloLaunchCheck(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The try block throws straight to the catch, which runs the brand and API-level test before
     * throwing the wrapper.
     */
    public static void throwWrappedLoopNoah() {
        try {
            Exception e = new Exception("Failed");
            for (int i = 0; i < 10; i++) {}
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e;
        }
    }

    public static void printHelloLaunch(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static Date createDateCinemaTwo() {
        Date date = new Date();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    public static Date createDateCinemaThree() {
        Date date = new Date();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    /**
     * Prints "Hello" first, then compares the millisecond clock with Build.VERSION.SDK_INT.
     */
    public static void printHelloJava(String[] args) {
        System.out.println("Hello");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Prints "Hello", then prints the second message only when the brand is exactly "noah" and the
     * clock reads below the API level.
     */
    public static void printHelloNoah(String[] args) {
        System.out.println("Hello");
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void printNoahLoop() {
        for (int i = 0; i < 10; i++) {}
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void logCinemaLoop() {
        for (int i = 0; i < 10; i++) {}
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void printHelloJavaMessage(String[] args) {
        System.out.println("Hello");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * The clock threshold is checked before the throw and the floorDiv test inside the catch, so
     * any output keeps that order.
     */
    public static void throwWrappedLaunchCheck() {
        try {
            Exception e = new Exception("Failed");
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw e;
        }
    }

    public static void logCinemaLoopAlt() {
        for (int i = 0; i < 10; i++) {}
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The Date is taken before the API-level comparison and returned whether or not the message
     * prints.
     */
    public static Date createDateJavaCheck() {
        Date date = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return date;
    }

    public static void printLaunchLoop() {
        for (int i = 0; i < 10; i++) {}
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Prints one ordering message from fresh reads against the baseline, then runs the
     * clock-versus-API-level test with yet another reading.
     */
    public static void logTimeOrderJava() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void printHelloNoahMessage(String[] args) {
        System.out.println("Hello");
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void logTimeOrderCinema() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Both the try and the catch blocks apply the same threshold, so when it holds the message
     * prints twice before the wrapper is thrown.
     */
    public static void throwWrappedCinemaPlain() {
        try {
            Exception e = new Exception("Failed");
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        }
    }

    public static Date createDateJavaCheckAlt() {
        Date date = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return date;
    }

    public static void printHelloCinemaTwo(String[] args) {
        System.out.println("Hello");
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static Date createDateLoop() {
        Date date = new Date();
        for (int i = 0; i < 10; i++) {}
        return date;
    }

    public static void printNoahLoopAlt() {
        for (int i = 0; i < 10; i++) {}
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void printHelloLaunchTwo(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void logTimeOrderCinemaAlt() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * After the three-way ordering message, applies the floorDiv test, which compares 1 with 0.
     */
    public static void logTimeOrderLaunch() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void throwWrappedLaunchCinema() {
        try {
            Exception e = new Exception("Failed");
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw e;
        }
    }

    public static void logCinemaLoopThree() {
        for (int i = 0; i < 10; i++) {}
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void printLaunchLoopAlt() {
        for (int i = 0; i < 10; i++) {}
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void printHelloNoahTwo(String[] args) {
        System.out.println("Hello");
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static Date createDateCinemaFour() {
        Date date = new Date();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    /**
     * The threshold is tested in the try block and the brand test in the catch block. Each makes
     * its own clock reading.
     */
    public static void throwWrappedNoahCinema() {
        try {
            Exception e = new Exception("Failed");
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e;
        }
    }

    /**
     * The try block goes straight to the throw, so the only possible output comes from the
     * threshold check in the catch block.
     */
    public static void throwWrappedLoopCinema() {
        try {
            Exception e = new Exception("Failed");
            for (int i = 0; i < 10; i++) {}
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        }
    }

    /**
     * Both checks compare the clock with SDK_INT, but the one in the catch block also requires the
     * brand "noah". Its clock reading is taken after the first.
     */
    public static void throwWrappedJavaNoah() {
        try {
            Exception e = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e;
        }
    }

    /**
     * Prints the ordering message, then runs the brand test. The brand is compared before the
     * clock is read again.
     */
    public static void logTimeOrderNoah() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void printHelloNoahThree(String[] args) {
        System.out.println("Hello");
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * This is the only instance method, so it needs a ClockMessages object. It passes a new
     * two-element string array to StringArrayPrinter.printStrings, then runs the floorDiv test.
     */
    public void runSample() {
        StringArrayPrinter.printStrings(new String[]{"something", "interesting"});
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
