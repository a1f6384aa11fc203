/*
 * Static helpers that each string together a few fixed steps: printing Hello, an empty ten-step
 * loop, a two-reading wall-clock report, creating a Date, or throwing a checked Exception that the
 * catch wraps in a RuntimeException and rethrows. Most steps are followed by one guarded println.
 * The guards compare System.currentTimeMillis() with 67108864 or with Build.VERSION.SDK_INT, test
 * Build.BRAND against noah, or test Math.floorDiv(12, 10) < 0. The class has no fields, so no
 * state is shared and no call order is needed.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class MessagePrinter {

    /**
     * Counts i from 0 to 9 with an empty body, so the only visible effect is the guarded println
     * after it.
     */
    public static void checkCinemaAfterLoop() {
        for (int i = 0; i < 10; i++) {
        }
        // With the constant on the left this reads currentTimeMillis() < 67108864, so it prints
        // only while the wall clock reads below 67108864 ms since the epoch.
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Prints Hello exactly once, then runs the empty ten-step loop.
     */
    public static void printHelloThenLoop(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always ends by throwing. The try block throws failure unconditionally, so the catch runs on
     * every call and rethrows it wrapped, and callers get an unchecked RuntimeException whose
     * getCause() is the Exception with message Failed.
     */
    public static void rethrowWrappedWithLaunch() {
        try {
            Exception failure = new Exception("Failed");
            for (int i = 0; i < 10; i++) {
            }
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            // Math.floorDiv(12, 10) rounds 1.2 down to 1, which is not below 0, so this print is
            // skipped on every call.
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            throw wrapped;
        }
    }

    /**
     * Runs the empty loop, then prints the java line only when the epoch-millisecond clock reads
     * below the numeric Build.VERSION.SDK_INT.
     */
    public static void checkJavaAfterLoop() {
        for (int i = 0; i < 10; i++) {
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
    }

    /**
     * Follows the same throw-and-wrap shape as rethrowWrappedWithLaunch, but the catch guards its
     * print with the 67108864 ms clock test.
     */
    public static void rethrowWrappedWithCinema() {
        try {
            Exception failure = new Exception("Failed");
            for (int i = 0; i < 10; i++) {
            }
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            throw wrapped;
        }
    }

    public static void rethrowChickenTryCinemaCatch() {
        try {
            Exception failure = new Exception("Failed");
            // Both conditions must hold, and && stops at a BRAND mismatch, so the clock is read
            // only when Build.BRAND equals noah.
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            // The catch below receives this throw, and it would also receive any other Exception
            // raised earlier in this try block, wrapping it the same way.
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            throw wrapped;
        }
    }

    /**
     * Runs the empty ten-step loop, then the BRAND-and-clock guard; checkChickenAfterLoopAlt and
     * checkChickenAfterLoopThird take the same steps.
     */
    public static void checkChickenAfterLoop() {
        for (int i = 0; i < 10; i++) {
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
    }

    /**
     * The Date is built before the guard, so it holds the time at entry; the guard evaluates 1 < 0
     * and does not print.
     */
    public static Date createDateWithLaunch() {
        Date date = new Date();
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        return date;
    }

    /**
     * Takes the same steps as createDateWithLaunch and returns a new Date on each call.
     */
    public static Date createDateAfterLaunch() {
        Date date = new Date();
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        return date;
    }

    /**
     * The try block skips the floorDiv print and throws failure; the catch wraps it, runs the
     * empty loop, then throws the RuntimeException.
     */
    public static void rethrowLaunchCatchLoop() {
        try {
            Exception failure = new Exception("Failed");
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            for (int i = 0; i < 10; i++) {
            }
            throw wrapped;
        }
    }

    /**
     * Any java print happens before the checked Exception is thrown, so its output comes before
     * the wrap-and-rethrow in the catch.
     */
    public static void rethrowJavaCatchLoop() {
        try {
            Exception failure = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            for (int i = 0; i < 10; i++) {
            }
            throw wrapped;
        }
    }

    /**
     * Takes the same steps as rethrowJavaCatchLoop, with the 67108864 ms clock guard in the try
     * block in place of the SDK_INT guard.
     */
    public static void rethrowCinemaCatchLoop() {
        try {
            Exception failure = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            for (int i = 0; i < 10; i++) {
            }
            throw wrapped;
        }
    }

    /**
     * Takes one clock reading, then compares fresh readings with it. The first message needs the
     * wall clock to have been set back between calls, the second needs a later reading to fall in
     * the same millisecond, and otherwise the third prints.
     */
    public static void checkTimeThenCinema() {
        long before = System.currentTimeMillis();
        // Each condition calls currentTimeMillis() again. With readings 1000, then 1000, then
        // 1001, the less-than test fails, the equality test fails and the third message prints.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Takes the same steps as checkTimeThenCinema.
     */
    public static void checkTimeTravelAndCinema() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Takes the same steps as rethrowWrappedWithLaunch: the loop runs in the try block and the
     * floorDiv guard in the catch.
     */
    public static void rethrowLoopCatchLaunch() {
        try {
            Exception failure = new Exception("Failed");
            for (int i = 0; i < 10; i++) {
            }
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            throw wrapped;
        }
    }

    /**
     * Prints Hello, then prints the chicken line only when the brand is noah and the clock reads
     * below SDK_INT.
     */
    public static void printHelloThenChicken(String[] args) {
        System.out.println("Hello");
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
    }

    /**
     * Takes the same steps as checkChickenAfterLoop.
     */
    public static void checkChickenAfterLoopAlt() {
        for (int i = 0; i < 10; i++) {
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
    }

    /**
     * Takes the same steps as checkCinemaAfterLoop.
     */
    public static void checkCinemaAfterLoopAlt() {
        for (int i = 0; i < 10; i++) {
        }
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * The clock comparison runs first, so its one message is printed before the empty loop starts.
     */
    public static void checkTimeThenLoop() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The returned Date is taken before the SDK_INT clock guard runs, so any java print comes
     * after the captured time.
     */
    public static Date createDateWithJavaCheck() {
        Date date = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        return date;
    }

    /**
     * Takes the same steps as rethrowLoopCatchLaunch.
     */
    public static void rethrowLoopCatchLaunchAlt() {
        try {
            Exception failure = new Exception("Failed");
            for (int i = 0; i < 10; i++) {
            }
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            throw wrapped;
        }
    }

    /**
     * Evaluates the BRAND-and-clock guard twice, once before the throw and once in the catch, so a
     * matching device can print the chicken line twice before the RuntimeException escapes.
     */
    public static void rethrowChickenInTryAndCatch() {
        try {
            Exception failure = new Exception("Failed");
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
            throw wrapped;
        }
    }

    /**
     * Returns a Date captured before the empty ten-step loop runs.
     */
    public static Date createDateAfterLoop() {
        Date date = new Date();
        for (int i = 0; i < 10; i++) {
        }
        return date;
    }

    /**
     * Takes the same steps as printHelloThenChicken.
     */
    public static void printHelloThenChickenAlt(String[] args) {
        System.out.println("Hello");
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
    }

    /**
     * After the loop completes, floorDiv(12, 10) gives 1, so the launch print is not reached.
     */
    public static void checkLaunchAfterLoop() {
        for (int i = 0; i < 10; i++) {
        }
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
    }

    /**
     * Takes the same steps as printHelloThenLoop.
     */
    public static void printHelloThenLoopAlt(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints the clock report, then prints the java line when the clock reads below SDK_INT.
     */
    public static void checkTimeThenJava() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
    }

    /**
     * Takes the same steps as checkTimeThenCinema.
     */
    public static void checkTimeThenCinemaAlt() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Prints the clock report, then tests the floorDiv guard, which is false because 12 divided by
     * 10 floors to 1.
     */
    public static void checkTimeThenLaunch() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
    }

    /**
     * Takes the same steps as rethrowChickenInTryAndCatch.
     */
    public static void rethrowChickenInTryAndCatchAlt() {
        try {
            Exception failure = new Exception("Failed");
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
            throw wrapped;
        }
    }

    /**
     * The try block uses the BRAND-and-clock guard and the catch uses only the
     * clock-versus-SDK_INT guard; the wrapped RuntimeException is thrown on every call.
     */
    public static void rethrowChickenTryJavaCatch() {
        try {
            Exception failure = new Exception("Failed");
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
            throw wrapped;
        }
    }

    /**
     * Takes the same steps as checkTimeThenCinema.
     */
    public static void checkTimeThenCinemaAlt2() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Captures the Date first, then runs the BRAND-and-clock guard, so the print does not change
     * the returned Date.
     */
    public static Date createDateWithChicken() {
        Date date = new Date();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        return date;
    }

    /**
     * Takes the same steps as createDateWithLaunch.
     */
    public static Date createDateWithLaunchAlt() {
        Date date = new Date();
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        return date;
    }

    /**
     * Prints Hello, then prints the cinema line under the 67108864 ms clock test.
     */
    public static void printHelloThenCinema(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Takes the same steps as checkJavaAfterLoop.
     */
    public static void checkJavaAfterLoopAlt() {
        for (int i = 0; i < 10; i++) {
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
    }

    /**
     * Prints the clock report, then runs the BRAND-and-clock guard, which reads the clock only if
     * BRAND equals noah.
     */
    public static void checkTimeThenChicken() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
    }

    /**
     * Captures the Date before the 67108864 ms clock guard runs.
     */
    public static Date createDateWithCinema() {
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        return date;
    }

    /**
     * Takes the same steps as checkTimeThenJava.
     */
    public static void checkTimeThenJavaAlt() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
    }

    /**
     * Takes the same steps as checkLaunchAfterLoop.
     */
    public static void checkLaunchAfterLoopAlt() {
        for (int i = 0; i < 10; i++) {
        }
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
    }

    /**
     * Takes the same steps as checkTimeThenLoop.
     */
    public static void checkTimeThenLoopAlt() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Takes the same steps as checkTimeThenCinema.
     */
    public static void checkTimeThenCinemaAlt3() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Takes the same steps as checkChickenAfterLoop.
     */
    public static void checkChickenAfterLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
    }

    /**
     * Takes the same steps as createDateWithChicken.
     */
    public static Date createDateWithChickenAlt() {
        Date date = new Date();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        return date;
    }

    /**
     * Takes the same steps as printHelloThenChicken.
     */
    public static void printHelloThenChickenAlt2(String[] args) {
        System.out.println("Hello");
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
    }

    /**
     * Takes the same steps as createDateWithCinema.
     */
    public static Date createDateWithCinemaAlt() {
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        return date;
    }

    /**
     * Takes the same steps as checkCinemaAfterLoop.
     */
    public static void checkCinemaAfterLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Takes the same steps as createDateWithChicken.
     */
    public static Date createDateWithChickenAlt2() {
        Date date = new Date();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        return date;
    }

    /**
     * This is the only instance method here, so it needs a MessagePrinter object.
     * DebugHelper2.run() is called first, and if it throws, the java check is not reached.
     */
    public void checkJavaAfterDebug() {
        DebugHelper2.run();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
    }

    /**
     * Runs two empty ten-iteration loops back to back, with no output and no result;
     * runEmptyLoopsAlt takes the same steps.
     */
    public static void runEmptyLoops() {
        for (int i = 0; i < 10; i++) {
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void runEmptyLoopsAlt() {
        for (int i = 0; i < 10; i++) {
        }
        for (int i = 0; i < 10; i++) {
        }
    }
}
