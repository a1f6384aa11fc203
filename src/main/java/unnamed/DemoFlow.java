/*
 * Static demonstration routines that each chain a few small steps: printing to standard output,
 * comparing repeated wall-clock readings, running empty counting loops, creating a Date, and
 * throwing a checked Exception that is caught and rethrown wrapped in a RuntimeException. Output
 * lines are gated by guards on Math.floorDiv(12, 10), on Build.BRAND together with
 * Build.VERSION.SDK_INT, or on System.currentTimeMillis against a fixed long constant. The class
 * keeps no fields, so the methods share no state and none of them calls another. Only runJavaCheck
 * is an instance method, and it calls Telemetry.record before its own check.
 */
package unnamed;

import android.os.Build;

public class DemoFlow {
    /**
     * Prints a greeting, then evaluates a floor-division guard before returning.
     */
    public static void printHelloLaunch(String[] args) {
        System.out.println("Hello");
        // Math.floorDiv(12, 10) rounds 1.2 toward negative infinity to 1, which is not below 0, so
        // this line does not print; a negative result would need operands of opposite sign, e.g.
        // floorDiv(-12, 10) gives -2.
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Reads the clock once as a baseline, classifies later readings against it, then runs the
     * device brand and API level guard.
     */
    public static void timeOrderBrand() {
        // Baseline for the three-way comparison below; each branch condition calls
        // System.currentTimeMillis again, so the two tests may see different readings.
        long startTime = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back, so a reading below the
        // baseline is possible though unusual.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        // The brand string is compared exactly and case-sensitively; only a device whose brand is
        // exactly noah reaches the inner clock test.
        if (Build.BRAND.equals("noah")) {
            // Compares milliseconds since the epoch with the integer API level, so the line prints
            // only when the clock reads less than that level number.
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Always ends by throwing: the try block throws a checked Exception, the catch wraps it in an
     * unchecked RuntimeException so the method needs no throws clause, and the brand guard runs in
     * between.
     */
    public static void rethrowWrappedBrand() {
        try {
            Exception e = new Exception("Failed");
            // Ten empty iterations; nothing is changed or printed.
            for (int i = 0; i < 10; i++) { }
            // Thrown unconditionally, so control always enters the catch below with this same
            // object.
            throw e;
        } catch (Exception e) {
            // Keeps the original as the cause, so callers can reach the Failed message through
            // getCause().
            RuntimeException wrapper = new RuntimeException(e);

            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            // Rethrown after the guard, so any printing always happens before the exception
            // reaches the caller.
            throw wrapper;
        }
    }

    /**
     * Same wrap-and-rethrow shape with the floor-division guard on both sides of the throw;
     * callers always receive a RuntimeException whose cause has the message Failed.
     */
    public static void rethrowWrappedLaunch() {
        try {
            Exception e = new Exception("Failed");
            // floorDiv yields 1 here, so this guard, like its twin in the catch, skips its line.
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            throw wrapper;
        }
    }
    /**
     * Creates a Date set to the moment of construction, then checks the clock against 67108864 ms
     * since the epoch before returning it.
     */
    public static java.util.Date createDateCinema() {
        // Captured before the guard, so the returned Date is slightly older than the reading used
        // in the comparison.
        java.util.Date obj = new java.util.Date();
        // Prints only while System.currentTimeMillis reports fewer than 67108864 milliseconds
        // since the epoch; any later clock value skips it.
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return obj;
    }


    /**
     * Builds a checked Exception, loops, throws it, and rethrows it wrapped in a RuntimeException
     * after a floor-division guard that does not print.
     */
    public static void loopRethrowLaunch() {
        try {
            Exception e = new Exception("Failed");
            for (int i = 0; i < 10; i++) { }
            throw e;
        } catch (Exception e) {
            // The wrapper takes its detail message from the cause's toString, so it reads
            // java.lang.Exception: Failed.
            RuntimeException wrapper = new RuntimeException(e);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrapper;
        }
    }

    /**
     * Runs the brand and API level guard both before the throw and inside the catch, so on a
     * matching device with a qualifying clock the line can print twice before the RuntimeException
     * escapes.
     */
    public static void rethrowBrandPair() {
        try {
            Exception e = new Exception("Failed");
            // Everything in the try block is covered by catch (Exception), so an Exception raised
            // here instead of by the explicit throw would be wrapped the same way.
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            throw e;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            throw wrapper;
        }
    }

    /**
     * Returns a new Date after the fixed-threshold clock check, which only decides whether a line
     * is printed.
     */
    public static java.util.Date createDateCinemaFlag() {
        java.util.Date obj = new java.util.Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return obj;
    }

    /**
     * Runs an empty ten-step loop and then the fixed-threshold clock check; returns nothing.
     */
    public static void loopCinema() {
        for (int i = 0; i < 10; i++) { }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Clock check inside the try, then the throw; the catch wraps the exception and loops before
     * rethrowing, so the wrapper is thrown only after the loop finishes.
     */
    public static void rethrowCinemaLoop() {
        try {
            Exception e = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // Reached whether or not the line printed, so the catch always runs.
            throw e;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            for (int i = 0; i < 10; i++) { }
            throw wrapper;
        }
    }

    /**
     * Returns a fresh Date; the line is printed first only when the clock is below the fixed
     * threshold.
     */
    public static java.util.Date createDateCinemaCheck() {
        java.util.Date obj = new java.util.Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return obj;
    }

    /**
     * Creates a Date and, before returning it, prints a line only if the epoch-millisecond reading
     * is below the API level integer.
     */
    public static java.util.Date createDateJava() {
        java.util.Date obj = new java.util.Date();
        // SDK_INT is the API level read from the device build; the comparison uses it directly as
        // a millisecond bound.
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return obj;
    }

    /**
     * Returns a Date for the moment of construction; the loop between creation and return changes
     * nothing.
     */
    public static java.util.Date createDateLoop() {
        java.util.Date obj = new java.util.Date();
        for (int i = 0; i < 10; i++) { }
        return obj;
    }

    /**
     * Classifies two further clock readings against a baseline, then applies the fixed-threshold
     * clock check.
     */
    public static void timeOrderCinema() {
        long startTime = System.currentTimeMillis();

        // Exactly one of the three messages prints per call, since the branches form a single
        // if-else chain.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        // This is a separate reading of the clock, independent of startTime.
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Prints Hello and then evaluates the floor-division guard, which computes 1 and so prints
     * nothing further.
     */
    public static void printHelloLaunchTwo(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Empty loop followed by the fixed-threshold clock check; output depends only on the wall
     * clock.
     */
    public static void loopCinemaTwo() {
        for (int i = 0; i < 10; i++) { }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Wraps and rethrows a checked Exception with the fixed-threshold clock check on both sides of
     * the throw; each check reads the clock on its own.
     */
    public static void rethrowCinemaPair() {
        try {
            Exception e = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            throw wrapper;
        }
    }

    /**
     * Runs ten empty iterations, then prints only if the millisecond clock is below the API level
     * integer.
     */
    public static void loopJava() {
        for (int i = 0; i < 10; i++) { }
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Runs ten empty iterations, then the nested brand and API level guard; both conditions must
     * hold to print.
     */
    public static void loopBrand() {
        for (int i = 0; i < 10; i++) { }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }


    /**
     * Returns a new Date after the fixed-threshold clock check; the check does not alter the Date.
     */
    public static java.util.Date createDateCinemaTwo() {
        java.util.Date obj = new java.util.Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return obj;
    }

    /**
     * Baseline reading, three-way comparison, then the fixed-threshold check; startTime is used
     * only in the comparisons.
     */
    public static void timeOrderCinemaTwo() {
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
     * Prints Hello, then a second line only on a noah-branded device whose clock reading is below
     * its API level.
     */
    public static void printHelloBrand(String[] args) {
        System.out.println("Hello");
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Same sequence as the other clock-ordering variants: baseline reading, three-way comparison,
     * fixed-threshold check.
     */
    public static void timeOrderCinemaThree() {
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
     * Prints Hello, then the line i am a java only if the epoch-millisecond clock is below
     * SDK_INT.
     */
    public static void printHelloJava(String[] args) {
        System.out.println("Hello");
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns a new Date after optionally printing; the threshold is a long literal, so the
     * comparison is done in 64-bit arithmetic.
     */
    public static java.util.Date createDateCinemaThree() {
        java.util.Date obj = new java.util.Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return obj;
    }

    /**
     * Two back-to-back empty loops of ten iterations each; the method has no output and no result.
     */
    public static void loopTwice() {
        for (int i = 0; i < 10; i++) { }

        // This loop declares its own i, since the first loop's counter is out of scope after its
        // body.
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Clock-ordering messages, then the brand and API level guard; exactly one ordering message
     * always prints.
     */
    public static void timeOrderBrandTwo() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Throws and wraps a checked Exception, printing the threshold line before the throw and again
     * in the catch when the clock is below the threshold at each reading.
     */
    public static void rethrowCinemaWrapped() {
        try {
            Exception e = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrapper;
        }
    }

    /**
     * Prints Hello and runs an empty ten-step loop; nothing else is output.
     */
    public static void printHelloLoop(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Empty loop, then the floor-division guard, which evaluates to 1 and skips its line.
     */
    public static void loopLaunch() {
        for (int i = 0; i < 10; i++) { }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Another baseline-and-compare clock sequence ending with the fixed-threshold check.
     */
    public static void timeOrderCinemaFour() {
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
     * Prints Hello, then runs ten empty iterations.
     */
    public static void printHelloLoopTwo(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Prints one clock-ordering message, then checks brand before clock, so the clock is read
     * again only on a noah device.
     */
    public static void timeOrderBrandThree() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Loops, throws, then in the catch applies the brand guard before rethrowing the wrapped
     * exception.
     */
    public static void rethrowBrandWrapped() {
        try {
            Exception e = new Exception("Failed");
            for (int i = 0; i < 10; i++) { }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            throw wrapper;
        }
    }

    /**
     * Returns a new Date, printing i am a java first only when the millisecond clock is below
     * SDK_INT.
     */
    public static java.util.Date createDateJavaTwo() {
        java.util.Date obj = new java.util.Date();
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return obj;
    }

    /**
     * Clock-ordering messages followed by the millisecond-versus-SDK_INT check.
     */
    public static void timeOrderJava() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns a new Date; the threshold line prints beforehand only if the clock is below 67108864
     * ms.
     */
    public static java.util.Date createDateCinemaFour() {
        java.util.Date obj = new java.util.Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return obj;
    }

    /**
     * Same steps as createDateJavaTwo: new Date, clock versus SDK_INT check, return.
     */
    public static java.util.Date createDateJavaThree() {
        java.util.Date obj = new java.util.Date();
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return obj;
    }

    /**
     * Prints Hello; the following floorDiv guard rounds 12/10 down to 1 and prints nothing.
     */
    public static void printHelloLaunchThree(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Brand guard before the throw and fixed-threshold clock guard in the catch; the caller always
     * gets the wrapped RuntimeException.
     */
    public static void rethrowBrandCinema() {
        try {
            Exception e = new Exception("Failed");
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrapper;
        }
    }

    /**
     * Baseline reading, three-way clock comparison, then the fixed-threshold check.
     */
    public static void timeOrderCinemaFive() {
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
     * Loops, throws, and in the catch runs the non-printing floor-division guard before rethrowing
     * the wrapper.
     */
    public static void rethrowLaunchLoop() {
        try {
            Exception e = new Exception("Failed");
            for (int i = 0; i < 10; i++) { }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrapper;
        }
    }

    /**
     * Empty loop, then the floor-division guard; since floorDiv(12, 10) is 1, no output results.
     */
    public static void loopLaunchTwo() {
        for (int i = 0; i < 10; i++) { }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Empty loop, then the millisecond-versus-SDK_INT check.
     */
    public static void loopJavaTwo() {
        for (int i = 0; i < 10; i++) { }
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Same shape as rethrowBrandPair: brand guard before the throw and again in the catch, each
     * reading Build.BRAND and the clock on its own.
     */
    public static void rethrowBrandPairTwo() {
        try {
            Exception e = new Exception("Failed");
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            throw e;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            throw wrapper;
        }
    }

    /**
     * Baseline reading, three-way comparison, fixed-threshold check.
     */
    public static void timeOrderCinemaSix() {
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
     * Prints Hello followed by the floor-division guard, which does not print.
     */
    public static void printHelloLaunchFour(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Clock-ordering messages, then the line i am a java when the clock is below SDK_INT.
     */
    public static void timeOrderJavaTwo() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Clock-ordering messages, then the floor-division guard; only the ordering message appears.
     */
    public static void timeOrderLaunch() {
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
     * New Date returned after the fixed-threshold clock check.
     */
    public static java.util.Date createDateCinemaFive() {
        java.util.Date obj = new java.util.Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return obj;
    }

    /**
     * Calls Telemetry.record first, then prints i am a java when the millisecond clock is below
     * SDK_INT; if record throws, the check is skipped.
     */
    public void runJavaCheck() {
        Telemetry.record();
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
