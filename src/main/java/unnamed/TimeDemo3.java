/*
 * Prints fixed messages to standard output depending on the wall clock, the device brand and the
 * platform API level, and along the way builds Date values or throws wrapped exceptions. The class
 * has no fields, so no state passes between methods. runBrandCheck is the only instance method,
 * and it first calls DemoChecks.runChecks. Four checks recur throughout: comparing successive
 * clock readings, comparing the clock with 67108864 milliseconds, comparing the clock with
 * Build.VERSION.SDK_INT behind a brand test, and testing Math.floorDiv(12, 10) below zero.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class TimeDemo3 {
    /**
     * Reads the clock once as a baseline. Each comparison below then takes its own fresh reading,
     * so the branches compare different instants against startTime.
     */
    public static void checkClockAndCinema() {
        long startTime = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch is
        // reached when the system time moves back between readings.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        // Prints only while the current clock value is below 67108864; the clock is read again
        // here rather than reusing startTime.
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The int SDK_INT is widened to long for the comparison, so the message prints only when the
     * millisecond clock value is numerically smaller than the API level.
     */
    public static void checkSdkJava() {
        for (int i = 0; i < 10; i++) {
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Follows the same two steps as checkClockAndCinema: first the clock-order report, then the
     * 67108864 threshold check.
     */
    public static void checkClockOrderCinema() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Because of the short-circuiting &&, the clock is read and compared with SDK_INT only when
     * BRAND equals "noah" exactly, with case mattering.
     */
    public static void checkBrandAndSdk() {
        for (int i = 0; i < 10; i++) {
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * The thrown Exception is caught by this method's own catch block. After its check, that block
     * rethrows it as the cause of a RuntimeException, so every call ends by throwing an unchecked
     * exception.
     */
    public static void throwWrappedCinema() {
        try {
            for (int i = 0; i < 10; i++) {
            }
            throw new Exception("Failed");
        } catch (Exception e) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw new RuntimeException(e);
        }
    }

    public static void throwWrappedLaunch() {
        try {
            // Math.floorDiv(12, 10) rounds toward negative infinity: 1.2 becomes 1, so the test
            // reads 1 < 0.
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw new Exception("Failed");
        } catch (Exception e) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date is created before the check, so it holds the time at entry and is returned whether
     * or not the message prints.
     */
    public static Date createDateSdkJava() {
        Date d = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return d;
    }

    /**
     * Runs the clock-order report and then the brand and API-level check; the clock is read once
     * more only when the brand matches.
     */
    public static void checkClockBrandSdk() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Behaves the same as checkSdkJava: the loop, then a single clock-versus-SDK_INT comparison.
     */
    public static void checkSdkLoop() {
        for (int i = 0; i < 10; i++) {
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * "Hello" is printed first and unconditionally; the floorDiv test that follows compares 1 with
     * 0.
     */
    public static void printHelloLaunch(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The threshold check runs after the loop completes, using a clock reading taken at that
     * moment.
     */
    public static void checkLoopCinema() {
        for (int i = 0; i < 10; i++) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * After the clock-order report, this applies the floorDiv test, where 12 floor-divided by 10
     * gives 1.
     */
    public static void checkClockLaunch() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * DemoChecks.runChecks runs first, so its effects come before the brand check; if it throws,
     * the brand check is skipped.
     */
    public void runBrandCheck() {
        DemoChecks.runChecks();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Uses the same clock-order report as the other check methods, followed by one more reading
     * compared with the widened SDK_INT.
     */
    public static void checkClockSdk() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * The API-level check runs inside try before the throw, and the floorDiv check runs in catch.
     * The original Exception becomes the cause of the RuntimeException.
     */
    public static void throwWrappedSdkLaunch() {
        try {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw new Exception("Failed");
        } catch (Exception e) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * After ten loop passes, evaluates floorDiv(12, 10) < 0, that is 1 < 0.
     */
    public static void checkLoopLaunch() {
        for (int i = 0; i < 10; i++) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Performs the same steps as checkLoopCinema.
     */
    public static void checkLoopCinemaFive() {
        for (int i = 0; i < 10; i++) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The Date is captured before the loop, so its time is the entry time.
     */
    public static Date createDateLoop() {
        Date d1 = new Date();
        for (int i = 0; i < 10; i++) {
        }
        return d1;
    }

    /**
     * Shares its steps with checkLoopCinema: the loop, then the 67108864 threshold.
     */
    public static void checkLoopCinemaAlt() {
        for (int i = 0; i < 10; i++) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The Date is taken before the threshold check and returned regardless of its outcome.
     */
    public static Date createDateCinema() {
        Date d = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return d;
    }

    /**
     * Runs the clock-order report, then compares a fresh clock reading with 67108864.
     */
    public static void checkClockCinema() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Inside try, the brand-gated API-level check runs before the throw. In catch, the floorDiv
     * test runs before the exception is wrapped and rethrown.
     */
    public static void throwWrappedBrandLaunch() {
        try {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw new Exception("Failed");
        } catch (Exception e) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Does the same as checkLoopCinema.
     */
    public static void checkLoopCinemaTwo() {
        for (int i = 0; i < 10; i++) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns a Date from before the loop; the loop changes nothing it returns.
     */
    public static Date createDateLoopA() {
        Date d2 = new Date();
        for (int i = 0; i < 10; i++) {
        }
        return d2;
    }

    /**
     * "Hello" always prints, then the cinema message prints only while the clock is below
     * 67108864.
     */
    public static void printHelloCinema(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Creates a Date, runs ten empty passes, and returns the Date unchanged.
     */
    public static Date createDateLoopB() {
        Date d3 = new Date();
        for (int i = 0; i < 10; i++) {
        }
        return d3;
    }

    /**
     * Reports clock order, then applies the 67108864 threshold to a new reading.
     */
    public static void checkClockCinemaB() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Another copy of the loop-then-threshold sequence.
     */
    public static void checkLoopCinemaThree() {
        for (int i = 0; i < 10; i++) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * After "Hello", compares the clock with SDK_INT widened to long.
     */
    public static void printHelloSdk(String[] args) {
        System.out.println("Hello");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * The returned Date holds the entry time; the threshold check only decides whether a message
     * prints.
     */
    public static Date createDateCinemaB() {
        Date d4 = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return d4;
    }

    /**
     * Follows the same steps as checkClockBrandSdk, including the short-circuit that skips the
     * clock read for other brands.
     */
    public static void checkClockBrandSdkB() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * floorDiv gives 1 in both the try and catch blocks, so neither test passes and the call comes
     * down to the wrapped throw.
     */
    public static void throwWrappedLaunchB() {
        try {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw new Exception("Failed");
        } catch (Exception e) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date is made before the floorDiv test, which compares 1 with 0, and is returned
     * afterwards.
     */
    public static Date createDateLaunch() {
        Date d5 = new Date();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return d5;
    }

    /**
     * Checks the API level before throwing, then applies the cinema threshold in catch before
     * wrapping.
     */
    public static void throwWrappedSdkCinema() {
        try {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw new Exception("Failed");
        } catch (Exception e) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date captured at entry, ahead of the empty loop.
     */
    public static Date createDateLoopC() {
        Date d6 = new Date();
        for (int i = 0; i < 10; i++) {
        }
        return d6;
    }

    /**
     * The threshold check runs before the throw, and the brand-gated API-level check runs during
     * handling. Each takes its own clock reading.
     */
    public static void throwWrappedCinemaBrand() {
        try {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw new Exception("Failed");
        } catch (Exception e) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Reverses the order of throwWrappedCinemaBrand: the brand check in try, the cinema threshold
     * in catch.
     */
    public static void throwWrappedBrandCinema() {
        try {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw new Exception("Failed");
        } catch (Exception e) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Both blocks compare the clock with SDK_INT, but only the try block first requires BRAND to
     * equal "noah".
     */
    public static void throwWrappedBrandSdk() {
        try {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw new Exception("Failed");
        } catch (Exception e) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello", then the cinema message while the clock is below 67108864.
     */
    public static void printHelloCinemaB(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The try and catch blocks each run only an empty counted loop. The method's sole effect is
     * throwing a RuntimeException that wraps the "Failed" Exception.
     */
    public static void throwWrappedLoopCounter() {
        try {
            for (int i = 0; i < 10; i++) {
            }
            throw new Exception("Failed");
        } catch (Exception e) {
            for (int i = 0; i < 10; i++) {
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares its behavior with checkLoopCinema.
     */
    public static void checkLoopCinemaFour() {
        for (int i = 0; i < 10; i++) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Both blocks apply the 67108864 threshold, so one call can print the cinema message up to
     * twice before throwing.
     */
    public static void throwWrappedCinemaCinema() {
        try {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw new Exception("Failed");
        } catch (Exception e) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date from entry; the loop after it has no effect on the value.
     */
    public static Date createDateLoopD() {
        Date d7 = new Date();
        for (int i = 0; i < 10; i++) {
        }
        return d7;
    }

    /**
     * Runs two consecutive ten-pass loops with empty bodies, and prints and returns nothing.
     */
    public static void loopCountersC() {
        for (int i = 0; i < 10; i++) {
        }
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Performs the same steps as throwWrappedCinemaBrand.
     */
    public static void throwWrappedCinemaBrandB() {
        try {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw new Exception("Failed");
        } catch (Exception e) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Each block takes its own clock reading against SDK_INT, so the message can print zero, one
     * or two times before the throw.
     */
    public static void throwWrappedSdkSdk() {
        try {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw new Exception("Failed");
        } catch (Exception e) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Matches printHelloLaunch: "Hello", then a floorDiv test comparing 1 with 0.
     */
    public static void printHelloLaunchB(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Performs the same steps as checkLoopLaunch.
     */
    public static void checkLoopLaunchB() {
        for (int i = 0; i < 10; i++) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Matches throwWrappedSdkCinema: the API-level check in try, the cinema threshold in catch.
     */
    public static void throwWrappedSdkCinemaB() {
        try {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw new Exception("Failed");
        } catch (Exception e) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Two empty ten-pass loops in sequence, with no output and no return value.
     */
    public static void loopCounters() {
        for (int i = 0; i < 10; i++) {
        }
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Does the same as loopCounters.
     */
    public static void loopCountersB() {
        for (int i = 0; i < 10; i++) {
        }
        for (int j = 0; j < 10; j++) {
        }
    }
}
