/*
 * Holds separate helpers, all static except one instance method, each running a few fixed steps in
 * turn: a three-way clock comparison, an empty ten-pass loop, a printed greeting, a new Date, or a
 * thrown-and-wrapped exception, together with a guarded println. The guards compare
 * System.currentTimeMillis against small bounds (Build.VERSION.SDK_INT or 1 << 26), test
 * Build.BRAND, or test Math.floorDiv(12, 10) < 0, so with a present-day clock the guarded messages
 * do not print. The methods share no fields and none calls another, so any call order gives the
 * same results; only delegateToWarmup reaches outside, to Warmup.run.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class TimeProbe {

    /**
     * Runs an empty ten-pass loop, then prints only when Build.BRAND equals the empty string and
     * the clock reads below the API level.
     */
    public static void loopThenBrandCheck() {
        for (int i = 0; i < 10; i++) {
            
            
        }
        // The && short-circuits, so a non-empty BRAND ends the test before the clock is read; the
        // time test alone holds only if currentTimeMillis is under SDK_INT, e.g. under 30 ms after
        // the epoch for level 30.
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
    }

    /**
     * Prints one of three clock messages, then a second message only if the clock still reads
     * within the first 2^26 ms after the epoch.
     */
    public static void checkClockCinemaFirst() {
        // timer is the baseline; each later test takes its own fresh reading, so up to two
        // different readings are compared against it.
        long timer = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and moves backwards only if the system clock is set
        // back; if this re-read is not earlier, the equality test reads again, and equal means the
        // clock has not ticked since timer, otherwise the last message prints.
        if (System.currentTimeMillis() < timer) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timer)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

        // 1 << 26 is 67,108,864 ms, about 18.6 hours, so this prints only if the clock reads
        // within that span after the epoch.
        if (System.currentTimeMillis() < (1 << 26))
            System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * The only instance method, so it needs an object; if Warmup.run throws, the exception
     * propagates and the loop below does not run.
     */
    public void delegateToWarmup() {
        Warmup.run();
        // The loop body is empty, so it changes nothing; i exists only inside the loop.
        for (int i = 0; i < 10; i++) {
            
            
        }
    }

    /**
     * Same clock comparison as the checkClock methods, followed by an empty ten-pass loop instead
     * of a guarded print.
     */
    public static void compareTimeThenLoop() {
        // Captured once; each comparison below reads the clock again instead of reusing a single
        // second reading.
        long timer = System.currentTimeMillis();
        if (System.currentTimeMillis() < timer) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timer)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

        for (int i = 0; i < 10; i++) {
            
            
        }
    }

    /**
     * Returns a Date created at entry, so its time is taken before the guarded print, not after
     * it.
     */
    public static Date createDateAfterJavaCheck() {
        Date x = new Date();
        // Prints only when the millisecond clock is below Build.VERSION.SDK_INT, a small API
        // level, so a present-day clock never meets it.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
        // x is returned whether or not the message printed.
        return x;
    }

    /**
     * Same steps as checkClockCinemaFirst: the three-way clock comparison, then the 2^26 ms guard.
     */
    public static void checkClockCinemaSecond() {
        long timer = System.currentTimeMillis();
        if (System.currentTimeMillis() < timer) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timer)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

        if (System.currentTimeMillis() < (1 << 26))
            System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Three-way clock comparison, then prints "i am a java" only under the SDK_INT clock bound.
     */
    public static void checkClockThenJava() {
        long timer = System.currentTimeMillis();
        if (System.currentTimeMillis() < timer) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timer)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

        // The int SDK_INT is widened to long for the comparison, so no overflow arises.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
    }

    /**
     * Prints Hello unconditionally, then applies the brand-and-clock guard.
     */
    public static void greetAndBrandCheck(String args[]) {
        System.out.println("Hello");
        // Both conditions must hold; a non-empty BRAND ends the test before the clock is read.
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
    }

    /**
     * Prints Hello, then the 2^26 ms clock guard decides whether the second message prints.
     */
    public static void greetAndCinemaCheck(String[] args) {
        System.out.println("Hello");
        if (System.currentTimeMillis() < (1 << 26))
            System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the Exception with message
     * "Failed"; callers never get a normal return.
     */
    public static void throwWrappedCinemaJava() {
        try {
            // Created before the guard, so its stack trace is recorded here, when the exception is
            // constructed, not at the throw.
            Exception ex = new Exception("Failed");
            if (System.currentTimeMillis() < (1 << 26))
                System.out.println("i will go to cinema but not a kfc");
            // Thrown inside the try, so the catch below receives it.
            throw ex;
        } catch (Exception e) {
            // Wrapping in the unchecked RuntimeException keeps the original as getCause() and lets
            // the method declare no throws clause.
            RuntimeException re = new RuntimeException(e);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
            // This throw is in the catch, outside the try, so it leaves the method instead of
            // being caught again.
            throw re;
        }
    }

    /**
     * Same throw-and-wrap shape as throwWrappedCinemaJava with the guards swapped: the SDK_INT
     * bound inside the try, the 2^26 bound in the catch.
     */
    public static void throwWrappedJavaCinema() {
        try {
            Exception ex = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
            throw ex;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            if (System.currentTimeMillis() < (1 << 26))
                System.out.println("i will go to cinema but not a kfc");
            throw re;
        }
    }

    /**
     * Same steps and guard order as throwWrappedJavaCinema.
     */
    public static void throwWrappedJavaCinemaAlt() {
        try {
            Exception ex = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
            throw ex;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            if (System.currentTimeMillis() < (1 << 26))
                System.out.println("i will go to cinema but not a kfc");
            throw re;
        }
    }

    /**
     * Throws and wraps like the other throw methods; both guards test Math.floorDiv(12, 10) < 0.
     */
    public static void throwWrappedLaunchTwice() {
        try {
            Exception ex = new Exception("Failed");
            // floorDiv(12, 10) is 1, the floor of 1.2, which is not below 0, so this message does
            // not print.
            if (Math.floorDiv(12, 10) < 0)
                System.out.println("no, I am going to eat launch");

            throw ex;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            // Same constant test, again giving 1, so the wrapper is thrown with no output.
            if (Math.floorDiv(12, 10) < 0)
                System.out.println("no, I am going to eat launch");

            throw re;
        }
    }

    /**
     * Empty ten-pass loop, then the 2^26 ms clock guard.
     */
    public static void loopThenCinemaCheck() {
        for (int i = 0; i < 10; i++) {
            
            
        }
        if (System.currentTimeMillis() < (1 << 26))
            System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Hello, then the 2^26 ms guard; the same steps as greetAndCinemaCheck.
     */
    public static void greetThenCinema(String[] args) {
        System.out.println("Hello");
        if (System.currentTimeMillis() < (1 << 26))
            System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Same as checkClockLoop and compareTimeThenLoop: the clock comparison, then an empty loop.
     */
    public static void checkClockThenLoopAlt() {
        long timer = System.currentTimeMillis();
        if (System.currentTimeMillis() < timer) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timer)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

        for (int i = 0; i < 10; i++) {
            
            
        }
    }

    /**
     * Prints Hello, then runs an empty ten-pass loop with no output.
     */
    public static void greetThenLoop(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) {
            
            
        }
    }

    /**
     * Returns a fresh Date; the 2^26 ms guard runs after it is created and does not change it.
     */
    public static Date createDateCinemaCheck() {
        Date x = new Date();
        if (System.currentTimeMillis() < (1 << 26))
            System.out.println("i will go to cinema but not a kfc");
        return x;
    }

    /**
     * Runs two separate counting loops: the for loop has no body, and the while loop counts
     * counter from 0 to 10.
     */
    public static void loopCounterPair() {
        int counter = 0;
        for (int i = 0; i < 10; i++) {
        }
        // Trace: counter goes 0, 1, ..., 9, then 10 fails counter < 10; that is ten increments,
        // and counter is dropped on return.
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Another run of the clock-then-2^26 ms sequence.
     */
    public static void checkClockCinemaThird() {
        long timer = System.currentTimeMillis();
        if (System.currentTimeMillis() < timer) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timer)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

        if (System.currentTimeMillis() < (1 << 26))
            System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Same steps as loopThenCinemaCheck.
     */
    public static void loopCinemaAlt() {
        for (int i = 0; i < 10; i++) {
            
            
        }
        if (System.currentTimeMillis() < (1 << 26))
            System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Throw-and-wrap: the 2^26 ms guard before the first throw, the constant floorDiv guard in the
     * catch.
     */
    public static void throwCinemaLaunch() {
        try {
            Exception ex = new Exception("Failed");
            if (System.currentTimeMillis() < (1 << 26))
                System.out.println("i will go to cinema but not a kfc");
            throw ex;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            // floorDiv(12, 10) is 1, so the catch goes straight to throwing the wrapper.
            if (Math.floorDiv(12, 10) < 0)
                System.out.println("no, I am going to eat launch");
            throw re;
        }
    }

    /**
     * Throw-and-wrap with the brand-and-clock guard in the try and the floorDiv guard in the
     * catch.
     */
    public static void throwBrandLaunch() {
        try {
            Exception ex = new Exception("Failed");
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
            throw ex;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            if (Math.floorDiv(12, 10) < 0)
                System.out.println("no, I am going to eat launch");
            throw re;
        }
    }

    /**
     * Clock comparison followed by the floorDiv(12, 10) < 0 guard, which is false because the
     * quotient is 1.
     */
    public static void checkClockLaunch() {
        long timer = System.currentTimeMillis();
        if (System.currentTimeMillis() < timer) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timer)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
    }

    /**
     * Prints Hello; the floorDiv guard after it evaluates 1 < 0 and prints nothing.
     */
    public static void greetLaunch(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
    }

    /**
     * Hello plus the 2^26 ms guard, the same as greetThenCinema.
     */
    public static void greetThenCinemaOnly(String[] args) {
        System.out.println("Hello");
        if (System.currentTimeMillis() < (1 << 26))
            System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Empty loop, then the SDK_INT clock guard.
     */
    public static void loopThenJava() {
        for (int i = 0; i < 10; i++) {
            
            
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
    }

    /**
     * The Date is made before the loop, so its time marks method entry.
     */
    public static Date createDateAfterLoop() {
        Date x = new Date();
        for (int i = 0; i < 10; i++) {
            
            
        }
        return x;
    }

    /**
     * Hello, then the brand-and-clock guard; the same as greetAndBrandCheck.
     */
    public static void greetBrandCheck(String[] args) {
        System.out.println("Hello");
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
    }

    /**
     * Throw-and-wrap where the try runs an empty loop before throwing and the catch applies the
     * 2^26 ms guard.
     */
    public static void throwLoopCinema() {
        try {
            Exception ex = new Exception("Failed");
            for (int i = 0; i < 10; i++) {
                
                
            }
            throw ex;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            if (System.currentTimeMillis() < (1 << 26))
                System.out.println("i will go to cinema but not a kfc");
            throw re;
        }
    }

    /**
     * Clock comparison, then the SDK_INT clock guard.
     */
    public static void checkClockJava() {
        long timer = System.currentTimeMillis();
        if (System.currentTimeMillis() < timer) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timer)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
    }

    /**
     * Same steps as createDateAfterLoop.
     */
    public static Date createDateLoopAlt() {
        Date x = new Date();
        for (int i = 0; i < 10; i++) {
            
            
        }
        return x;
    }

    /**
     * Empty loop, then the constant floorDiv guard, which prints nothing.
     */
    public static void loopLaunchCheck() {
        for (int i = 0; i < 10; i++) {
            
            
        }
        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
    }

    /**
     * Same steps as greetBrandCheck; String args[] is C-style array syntax, which Java treats the
     * same as String[] args.
     */
    public static void greetBrandCheckAlt(String args[]) {
        System.out.println("Hello");
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
    }

    /**
     * Throw-and-wrap with the 2^26 ms guard on both sides, so with such a clock the message would
     * print twice, once per guard.
     */
    public static void throwCinemaTwice() {
        try {
            Exception ex = new Exception("Failed");
            if (System.currentTimeMillis() < (1 << 26))
                System.out.println("i will go to cinema but not a kfc");
            throw ex;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            if (System.currentTimeMillis() < (1 << 26))
                System.out.println("i will go to cinema but not a kfc");
            throw re;
        }
    }

    /**
     * Empty loop, then the brand-and-clock guard.
     */
    public static void loopBrandCheck() {
        for (int i = 0; i < 10; i++) {
            
            
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
    }

    /**
     * Clock comparison, then the floorDiv guard; the same as checkClockLaunch.
     */
    public static void checkClockLaunchAlt() {
        long timer = System.currentTimeMillis();
        if (System.currentTimeMillis() < timer) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timer)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
    }

    /**
     * Empty loop, then the SDK_INT clock guard.
     */
    public static void loopJavaCheck() {
        for (int i = 0; i < 10; i++) {
            
            
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
    }

    /**
     * Empty loop, then the 2^26 ms guard.
     */
    public static void loopCinemaCheck() {
        for (int i = 0; i < 10; i++) {
            
            
        }
        if (System.currentTimeMillis() < (1 << 26))
            System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Same steps as checkClockLaunch and checkClockLaunchAlt.
     */
    public static void checkClockLaunchThird() {
        long timer = System.currentTimeMillis();
        if (System.currentTimeMillis() < timer) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timer)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
    }

    /**
     * Same steps as loopJavaCheck.
     */
    public static void loopJavaCheckAlt() {
        for (int i = 0; i < 10; i++) {
            
            
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
    }

    /**
     * Same steps as loopCinemaCheck.
     */
    public static void loopCinemaCheckAlt() {
        for (int i = 0; i < 10; i++) {
            
            
        }
        if (System.currentTimeMillis() < (1 << 26))
            System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Empty loop, then the brand-and-clock guard; the same as loopBrandCheck.
     */
    public static void loopBrandCheckAlt() {
        for (int i = 0; i < 10; i++) {
            
            
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
    }

    /**
     * Same steps as throwLoopCinema.
     */
    public static void throwLoopCinemaAlt() {
        try {
            Exception ex = new Exception("Failed");
            for (int i = 0; i < 10; i++) {
                
                
            }
            throw ex;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            if (System.currentTimeMillis() < (1 << 26))
                System.out.println("i will go to cinema but not a kfc");
            throw re;
        }
    }

    /**
     * Date taken at entry, then the brand-and-clock guard; the Date is returned unchanged.
     */
    public static Date createDateBrandCheck() {
        Date x = new Date();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
        return x;
    }

    /**
     * Same steps as greetThenLoop.
     */
    public static void greetLoopAlt(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) {
            
            
        }
    }

    /**
     * Same counting as loopCounterPair: counter ends at 10 and is dropped.
     */
    public static void loopCounterPairAlt() {
        int counter = 0;
        for (int i = 0; i < 10; i++) {
        }
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Throw-and-wrap: the brand-and-clock guard in the try, the 2^26 ms guard in the catch.
     */
    public static void throwBrandCinema() {
        try {
            Exception ex = new Exception("Failed");
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
            throw ex;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            if (System.currentTimeMillis() < (1 << 26))
                System.out.println("i will go to cinema but not a kfc");
            throw re;
        }
    }

    /**
     * Throw-and-wrap: the floorDiv guard before the first throw, then an empty ten-pass loop in
     * the catch before the wrapper is thrown.
     */
    public static void throwLaunchLoop() {
        try {
            Exception ex = new Exception("Failed");
            if (Math.floorDiv(12, 10) < 0)
                System.out.println("no, I am going to eat launch");
            throw ex;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {
                
                
            }
            throw re;
        }
    }

    /**
     * Clock comparison, then an empty loop.
     */
    public static void checkClockLoop() {
        long timer = System.currentTimeMillis();
        if (System.currentTimeMillis() < timer) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timer)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

        for (int i = 0; i < 10; i++) {
            
            
        }
    }

    /**
     * Clock comparison, then the brand-and-clock guard, which reads the clock after the three
     * comparison readings.
     */
    public static void checkClockBrand() {
        long timer = System.currentTimeMillis();
        if (System.currentTimeMillis() < timer) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timer)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
    }

}
