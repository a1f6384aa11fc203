/*
 * Static console routines with no fields and no shared state; each pairs a clock reading or a
 * fixed loop with a guarded println, and no call order is needed. The guards recur: the
 * epoch-millisecond clock below the literal 67108864, the clock below Build.VERSION.SDK_INT, a
 * brand literal match together with that SDK test, and a floorDiv test. The throwWrapped routines
 * always end by throwing a RuntimeException around a caught exception. The date routines return a
 * Date made before their check. runProcessCheck, the one instance method, first runs
 * DemoRoutines.run().
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class TimeBuildDemo {
    /**
     * Takes one clock reading as a baseline and compares later readings against it, not one shared
     * sample.
     */
    public static void checkClockDirection() {
        long start = System.currentTimeMillis();
        // Each condition takes a fresh reading: with start 1000, a first reading of 1000 fails the
        // less-than test and a second of 1001 fails the equality test, so the last message prints
        // although the clock matched start at first.
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Prints only while System.currentTimeMillis() returns less than the literal 67108864,
        // compared as a long.
        if(67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * After a fixed ten-step loop, prints only if the clock in milliseconds is below
     * Build.VERSION.SDK_INT; the int is widened to long before comparing.
     */
    public static void printJavaIfSdkNewer() {
        for(int i=0; i < 10; i = i + 1) {
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Same threshold test as the end of checkClockDirection, without the clock-direction branches.
     */
    public static void printCinemaNote() {
        for(int i=0; i < 10; i = i + 1) {
        }
        if(67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Identical in effect to printCinemaNote.
     */
    public static void printCinemaLoop() {
        for(int i=0; i < 10; i = i + 1) {
        }
        if(67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Never returns normally: the local exception is caught by its own catch and rethrown wrapped,
     * so callers always get a RuntimeException whose cause is what the catch received.
     */
    public static void throwWrappedFailure() {
        try {
            Exception e = new Exception("Failed");
            // && short-circuits, so the clock is read only when Build.BRAND equals the literal;
            // the print needs both tests to hold.
            if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            // The catch below receives this same object, since nothing else in the try throws a
            // checked exception.
            throw e;
        } catch ( Exception ex) {
            // Wrapping keeps the checked exception as getCause() while only an unchecked
            // RuntimeException escapes, so the signature needs no throws clause.
            RuntimeException rx = new RuntimeException(ex);
            if(67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw rx;
        }
    }

    /**
     * Same wrap-and-rethrow shape as throwWrappedFailure, with a floorDiv guard before and after
     * the throw.
     */
    public static void throwWrappedLaunch() {
        try {
            Exception e = new Exception("Failed");
            // Math.floorDiv(12, 10) is 1 (1.2 rounded toward negative infinity), and the print
            // runs only when that value is below zero.
            if(Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw e;
        } catch ( Exception ex) {
            RuntimeException rx = new RuntimeException(ex);
            if(Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw rx;
        }
    }

    /**
     * Wraps and rethrows like throwWrappedFailure; the catch block runs a ten-step loop before
     * throwing.
     */
    public static void throwWrappedLoop() {
        try {
            Exception e = new Exception("Failed");
            if(Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw e;
        } catch ( Exception ex) {
            RuntimeException rx = new RuntimeException(ex);
            for(int i=0; i < 10; i = i + 1) {
            }
            throw rx;
        }
    }

    /**
     * Pairs the brand-and-SDK guard in the try with the floorDiv guard in the catch, then rethrows
     * wrapped.
     */
    public static void throwWrappedMixed() {
        try {
            Exception e = new Exception("Failed");
            if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e;
        } catch ( Exception ex) {
            RuntimeException rx = new RuntimeException(ex);
            if(Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw rx;
        }
    }

    /**
     * Always prints Hello, then a second line only when the brand matches and the clock is below
     * SDK_INT.
     */
    public static void printHelloChicken(String[] args) {
        System.out.println("Hello");
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Clock-direction check as in checkClockDirection, followed by the SDK_INT comparison.
     */
    public static void checkClockJava() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * The Date is created before the guarded print, so the returned time is the moment of
     * construction, not the moment after the check.
     */
    public static Date currentDateLogged() {
        Date d = new Date();
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return d;
    }

    /**
     * Same body as checkClockDirection.
     */
    public static void checkClockCinema() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if(67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Clock-direction check, then a fixed ten-step loop.
     */
    public static void checkClockLoop() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        for(int i=0; i < 10; i = i + 1) {
        }
    }

    /**
     * Same as printHelloChicken.
     */
    public static void printHelloChickenAlt(String[] args) {
        System.out.println("Hello");
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Same as checkClockJava.
     */
    public static void checkClockJavaAlt() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Prints Hello, then the line guarded by the 67108864 threshold.
     */
    public static void printHelloCinema(String[] args) {
        System.out.println("Hello");
        if(67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Ten-step loop, then the brand-and-SDK guarded print.
     */
    public static void loopChicken() {
        for(int i=0; i < 10; i = i + 1) {
        }
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Same as printHelloCinema.
     */
    public static void printHelloCinemaAlt(String[] args) {
        System.out.println("Hello");
        if(67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same as currentDateLogged: Date first, then the SDK_INT guard.
     */
    public static Date createDateLogged() {
        Date d = new Date();
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return d;
    }

    /**
     * Threshold guard in the try, SDK_INT guard in the catch; always ends by throwing the wrapped
     * exception.
     */
    public static void throwWrappedCinemaJava() {
        try {
            Exception e = new Exception("Failed");
            if(67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch ( Exception ex) {
            RuntimeException rx = new RuntimeException(ex);
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw rx;
        }
    }

    /**
     * Same as checkClockJava.
     */
    public static void checkClockJavaTwo() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Same as checkClockCinema.
     */
    public static void checkClockCinemaTwo() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if(67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns the Date made before the threshold-guarded print.
     */
    public static Date createDateCinemaLogged() {
        Date d = new Date();
        if(67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return d;
    }

    /**
     * Same as checkClockCinema.
     */
    public static void checkClockCinemaThree() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if(67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Date first, then the brand-and-SDK guard; the returned Date does not depend on the check.
     */
    public static Date createDateChicken() {
        Date d = new Date();
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return d;
    }

    /**
     * Same as createDateChicken.
     */
    public static Date createDateChickenTwo() {
        Date d = new Date();
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return d;
    }

    /**
     * Ten-step loop, then the floorDiv guard, whose value 1 is compared with zero.
     */
    public static void loopLaunch() {
        for(int i=0; i < 10; i = i + 1) {
        }
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same as checkClockCinema.
     */
    public static void checkClockCinemaFour() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if(67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same as loopLaunch.
     */
    public static void loopLaunchTwo() {
        for(int i=0; i < 10; i = i + 1) {
        }
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same as createDateLogged.
     */
    public static Date createDateJava() {
        Date d = new Date();
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return d;
    }

    /**
     * Same as checkClockLoop.
     */
    public static void checkClockLoopTwo() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        for(int i=0; i < 10; i = i + 1) {
        }
    }

    /**
     * Same as printHelloCinema.
     */
    public static void printHelloCinemaThree(String[] args) {
        System.out.println("Hello");
        if(67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Prints Hello, then the floorDiv-guarded line.
     */
    public static void printHelloLaunch(String[] args) {
        System.out.println("Hello");
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same as createDateCinemaLogged.
     */
    public static Date createDateCinema() {
        Date d = new Date();
        if(67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return d;
    }

    /**
     * Clock-direction check, then the brand-and-SDK guard.
     */
    public static void checkClockChicken() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Counts to ten twice, first with a for loop and then with a while loop; nothing is returned
     * or printed.
     */
    public static void countLoops() {
        for(int i=0; i < 10; i = i + 1) {
        }
        // This i does not clash with the loop variable above, whose scope ended with the for
        // statement.
        int i = 0;
        while(i < 10) {
            i = i + 1;
        }
    }

    /**
     * Threshold guard in the try, brand-and-SDK guard in the catch, then the wrapped rethrow.
     */
    public static void throwWrappedCinemaChicken() {
        try {
            Exception e = new Exception("Failed");
            if(67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch ( Exception ex) {
            RuntimeException rx = new RuntimeException(ex);
            if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw rx;
        }
    }

    /**
     * Same as printHelloChicken.
     */
    public static void printHelloChickenTwo(String[] args) {
        System.out.println("Hello");
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Ten-step loop, then the threshold guard.
     */
    public static void loopCinema() {
        for(int i=0; i < 10; i = i + 1) {
        }
        if(67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same as loopCinema.
     */
    public static void loopCinemaTwo() {
        for(int i=0; i < 10; i = i + 1) {
        }
        if(67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same as checkClockLoop.
     */
    public static void checkClockLoopThree() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        for(int i=0; i < 10; i = i + 1) {
        }
    }

    /**
     * Ten-step loop, then the SDK_INT guard.
     */
    public static void loopJava() {
        for(int i=0; i < 10; i = i + 1) {
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Same as createDateChicken.
     */
    public static Date createDateChickenThree() {
        Date d = new Date();
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return d;
    }

    /**
     * Returns the Date taken before the ten-step loop.
     */
    public static Date createDateLoop() {
        Date d = new Date();
        for(int i=0; i < 10; i = i + 1) {
        }
        return d;
    }

    /**
     * Brand-and-SDK guard in the try, threshold guard in the catch, then the wrapped rethrow.
     */
    public static void throwWrappedChickenCinema() {
        try {
            Exception e = new Exception("Failed");
            if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e;
        } catch ( Exception ex) {
            RuntimeException rx = new RuntimeException(ex);
            if(67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw rx;
        }
    }

    /**
     * Same as loopLaunch.
     */
    public static void loopLaunchThree() {
        for(int i=0; i < 10; i = i + 1) {
        }
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Prints Hello, then the SDK_INT-guarded line.
     */
    public static void printHelloJava(String[] args) {
        System.out.println("Hello");
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns the Date taken before the floorDiv guard.
     */
    public static Date createDateLaunch() {
        Date d = new Date();
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return d;
    }

    /**
     * DemoRoutines.run() runs first; if it throws, the threshold check below is skipped.
     */
    public void runProcessCheck() {
        DemoRoutines.run();
        if(67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same as countLoops.
     */
    public static void countLoopsTwo() {
        for(int i=0; i < 10; i = i + 1) {
        }
        int i = 0;
        while(i < 10) {
            i = i + 1;
        }
    }

    /**
     * Same as countLoops.
     */
    public static void countLoopsThree() {
        for(int i=0; i < 10; i = i + 1) {
        }
        int i = 0;
        while(i < 10) {
            i = i + 1;
        }
    }
}
