/*
 * Prints fixed messages to standard output depending on the wall clock, Build.BRAND and
 * Build.VERSION.SDK_INT, and returns nothing, a Date taken on entry, or (for the throwWrapped
 * methods) an unchecked exception. Each method strings together a few recurring blocks: a
 * three-way report on whether the clock went back, stayed or advanced since a first reading; an
 * empty ten-step loop; and one or two guarded prints testing the clock against 67108864 ms, the
 * brand plus clock against SDK_INT, the clock against SDK_INT, or floorDiv(12, 10) < 0. The class
 * has no fields, so methods share no state and can be called in any order. All are static except
 * runFillerThenNoah, which first delegates to FillerDemo.run().
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class TimeDemo2 {


    /**
     * Reads the clock into el, classifies two later reads against it, then prints the cinema line
     * only while the clock reads below 67108864 ms.
     */
    public static void checkClockThenCinema() {
        // el is the reference instant; each comparison below calls currentTimeMillis again rather
        // than reusing one reading.
        long el = System.currentTimeMillis();
        // The wall clock can be set backward, so a later read below el is possible and takes this
        // branch.
        if (System.currentTimeMillis() < el) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == el) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        // A fourth independent clock read; the long literal is compared against milliseconds since
        // the epoch.
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * Same steps as checkClockThenCinema: clock-order report, then the 67108864 ms comparison.
     */
    public static void checkClockCinema() {
        long el = System.currentTimeMillis();
        if (System.currentTimeMillis() < el) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == el) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * After the clock-order report, prints only when Build.BRAND is exactly "noah" and the clock
     * reads below SDK_INT.
     */
    public static void checkClockNoah() {
        long el = System.currentTimeMillis();
        if (System.currentTimeMillis() < el) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == el) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        // && short-circuits, so for any other brand the clock is not read again; equals is
        // case-sensitive, so a brand differing only in case fails.
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
    /**
     * Clock-order report, then a loop counting i from 0 to 9 with an empty body that changes no
     * state.
     */
    public static void checkClockLoop() {
        long el = System.currentTimeMillis();
        if (System.currentTimeMillis() < el) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == el) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        // Ten iterations with nothing inside, so the clock line above is the method's only output.
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Clock-order report followed by a test on Math.floorDiv(12, 10).
     */
    public static void checkClockLaunch() {
        long el = System.currentTimeMillis();
        if (System.currentTimeMillis() < el) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == el) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        // floorDiv rounds toward negative infinity: 12 / 10 gives 1, so the test is 1 < 0 and the
        // line does not print; only a negative quotient, e.g. floorDiv(-12, 10) = -2, would pass.
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    /**
     * Same effect as checkClockLoop: one clock line, then ten empty iterations.
     */
    public static void checkClockLoopThree() {
        long el = System.currentTimeMillis();
        if (System.currentTimeMillis() < el) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == el) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Clock-order report, then prints when the millisecond clock is below Build.VERSION.SDK_INT,
     * the device API level.
     */
    public static void checkClockSdk() {
        long el = System.currentTimeMillis();
        if (System.currentTimeMillis() < el) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == el) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        // The int SDK_INT is widened to long before it is compared with the millisecond reading.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
    /**
     * Same clock line and empty ten-step loop as checkClockLoop.
     */
    public static void checkClockLoopTwo() {
        long el = System.currentTimeMillis();
        if (System.currentTimeMillis() < el) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == el) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Same brand-and-clock test as checkClockNoah, run after the clock-order report.
     */
    public static void checkClockNoahCheck() {
        long el = System.currentTimeMillis();
        if (System.currentTimeMillis() < el) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == el) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
    /**
     * Repeats checkClockCinema step for step.
     */
    public static void checkClockCinemaCheck() {
        long el = System.currentTimeMillis();
        if (System.currentTimeMillis() < el) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == el) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * Repeats checkClockLoop: one of the three clock messages, then an empty loop.
     */
    public static void checkClockLoopCheck() {
        long el = System.currentTimeMillis();
        if (System.currentTimeMillis() < el) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == el) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Repeats checkClockLaunch; the floorDiv test again evaluates 1 < 0.
     */
    public static void checkClockLaunchCheck() {
        long el = System.currentTimeMillis();
        if (System.currentTimeMillis() < el) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == el) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    /**
     * Repeats checkClockNoah; Build.BRAND is read once per call, after the three clock reads of
     * the first block.
     */
    public static void checkClockNoahNoah() {
        long el = System.currentTimeMillis();
        if (System.currentTimeMillis() < el) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == el) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Prints Hello first, then the line guarded by the 67108864 ms comparison, which reads the
     * clock once.
     */
    public static void greetCinema(String[] args) {
        System.out.println("Hello");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * Hello, then the brand check; the clock is read only when Build.BRAND equals "noah".
     */
    public static void greetNoah(String[] args) {
        System.out.println("Hello");

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
    /**
     * Prints Hello and runs ten empty iterations, so Hello is its only output.
     */
    public static void greetLoop(String[] args) {
        System.out.println("Hello");

        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Prints Hello; the floorDiv(12, 10) = 1 test that follows is false.
     */
    public static void greetLaunch(String[] args) {
        System.out.println("Hello");

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    /**
     * Same as greetLoop.
     */
    public static void greetLoopCheck(String[] args) {
        System.out.println("Hello");

        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Same as greetLaunch.
     */
    public static void greetLaunchCheck(String[] args) {
        System.out.println("Hello");

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    /**
     * Same as greetCinema.
     */
    public static void greetCinemaCheck(String[] args) {
        System.out.println("Hello");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns a Date for the instant of the call, captured before the brand check so that check
     * cannot shift the value.
     */
    public static Date getDateNoah() {
        // new Date() reads the current milliseconds once; later clock reads in the method do not
        // change d.
        Date d = new Date();

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        // d is returned whether or not the line printed.
        return d;
    }
    /**
     * Returns the Date captured on entry; the SDK_INT comparison only decides whether "i am a
     * java" prints.
     */
    public static Date getDateSdk() {
        Date d = new Date();

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return d;
    }
    /**
     * Same as getDateSdk; the Date and the comparison use separate clock reads, so they can differ
     * by a few milliseconds.
     */
    public static Date getDateSdkCheck() {
        Date d = new Date();

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return d;
    }
    /**
     * Returns the entry-time Date; the 67108864 ms comparison uses its own later clock read.
     */
    public static Date getDateCinema() {
        Date d = new Date();

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return d;
    }
    /**
     * Same as getDateSdk.
     */
    public static Date getDateSdkFlag() {
        Date d = new Date();

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return d;
    }
    /**
     * Same as getDateCinema.
     */
    public static Date getDateCinemaCheck() {
        Date d = new Date();

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return d;
    }
    /**
     * Returns the entry-time Date; the floorDiv(12, 10) test in between does not read the clock.
     */
    public static Date getDateLaunch() {
        Date d = new Date();

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return d;
    }
    /**
     * Same as getDateLaunch.
     */
    public static Date getDateLaunchCheck() {
        Date d = new Date();

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return d;
    }
    /**
     * Same as getDateNoah.
     */
    public static Date getDateNoahCheck() {
        Date d = new Date();

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return d;
    }

    /**
     * Never returns normally: builds a checked Exception("Failed"), throws it, catches it in the
     * same method and rethrows it wrapped in an unchecked RuntimeException, so callers need no
     * throws clause.
     */
    public static void throwWrappedNoahCinema() {
        try {
            // Created before the brand check, so its stack trace points here whichever way that
            // branch goes.
            Exception e = new Exception("Failed");
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            // Control moves to the catch clause below, since Exception matches its parameter type.
            throw e;
        } catch (Exception e) {
            // The caught exception becomes the cause, so getCause() on what callers receive is the
            // "Failed" Exception, and the wrapper's message is cause.toString().
            RuntimeException runtimeException = new RuntimeException(e);
            // Runs after wrapping and before the rethrow, so any print precedes the exception
            // reaching the caller.
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // Thrown from inside the catch block, so this method does not catch it again.
            throw runtimeException;
        }
    }
    /**
     * Same throw-catch-wrap sequence, with the brand check before the throw and the floorDiv(12,
     * 10) test, which is false, inside the catch.
     */
    public static void throwWrappedNoahLaunch() {
        try {
            Exception e = new Exception("Failed");
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw runtimeException;
        }
    }
    /**
     * The 67108864 ms check precedes the throw, and the SDK_INT check follows the wrap.
     */
    public static void throwWrappedCinemaSdk() {
        try {
            Exception e = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw runtimeException;
        }
    }
    /**
     * Both guards are floorDiv(12, 10) < 0, so the only effect is the RuntimeException whose cause
     * is the "Failed" Exception.
     */
    public static void throwWrappedLaunch() {
        try {
            Exception e = new Exception("Failed");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw runtimeException;
        }
    }
    /**
     * SDK_INT comparison on both sides of the throw, each with its own clock read.
     */
    public static void throwWrappedSdk() {
        try {
            Exception e = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw runtimeException;
        }
    }
    /**
     * SDK_INT check before the throw, 67108864 ms check after wrapping.
     */
    public static void throwWrappedSdkCinemaPlain() {
        try {
            Exception e = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw runtimeException;
        }
    }
    /**
     * SDK_INT check before the throw, brand check after wrapping.
     */
    public static void throwWrappedSdkNoah() {
        try {
            Exception e = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw runtimeException;
        }
    }
    /**
     * floorDiv test before the throw, 67108864 ms check after wrapping.
     */
    public static void throwWrappedLaunchCinema() {
        try {
            Exception e = new Exception("Failed");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw runtimeException;
        }
    }
    /**
     * Same order as throwWrappedSdkNoah.
     */
    public static void throwWrappedSdkNoahCheck() {
        try {
            Exception e = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw runtimeException;
        }
    }
    /**
     * Same order as throwWrappedNoahCinema.
     */
    public static void throwWrappedNoahCinemaPlain() {
        try {
            Exception e = new Exception("Failed");
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw runtimeException;
        }
    }
    /**
     * Same order as throwWrappedSdkCinemaPlain.
     */
    public static void throwWrappedSdkCinema() {
        try {
            Exception e = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw runtimeException;
        }
    }

    /**
     * Ten empty iterations, then the SDK_INT comparison; the loop leaves no state, so output
     * depends only on that test.
     */
    public static void loopSdk() {
        for (int i = 0; i < 10; i++) {
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
    /**
     * Same as loopSdk.
     */
    public static void loopSdkCheck() {
        for (int i = 0; i < 10; i++) {
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
    /**
     * Empty loop, then the brand check, which reads the clock only for brand "noah".
     */
    public static void loopNoah() {
        for (int i = 0; i < 10; i++) {
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
    /**
     * Empty loop, then the false floorDiv(12, 10) < 0 test, so it prints nothing.
     */
    public static void loopLaunch() {
        for (int i = 0; i < 10; i++) {
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    /**
     * Empty loop, then the 67108864 ms comparison.
     */
    public static void loopCinemaThree() {
        for (int i = 0; i < 10; i++) {
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * Same as loopCinemaThree.
     */
    public static void loopCinema() {
        for (int i = 0; i < 10; i++) {
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * Same as loopCinemaThree.
     */
    public static void loopCinemaFour() {
        for (int i = 0; i < 10; i++) {
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * Same as loopCinemaThree.
     */
    public static void loopCinemaCheck() {
        for (int i = 0; i < 10; i++) {
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * Same as loopCinemaThree.
     */
    public static void loopCinemaOnly() {
        for (int i = 0; i < 10; i++) {
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * Same as loopCinemaThree.
     */
    public static void loopCinemaTwo() {
        for (int i = 0; i < 10; i++) {
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Calls FillerDemo.run() first and, once it returns, applies the brand check; if run() throws,
     * the check is skipped.
     */
    public void runFillerThenNoah() {
        FillerDemo.run();

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

}
