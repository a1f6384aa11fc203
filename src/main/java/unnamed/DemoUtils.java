/*
 * Holds static helpers, plus one instance method, that each do one core job: return a new Date of
 * the current time, print "Hello", print how two clock readings compare, or create an Exception,
 * throw it and rethrow it wrapped in a RuntimeException. Around that core each method adds empty
 * loops or guarded prints that change no state. The guards print only if Math.floorDiv(12, 10) is
 * below zero, if the clock reads below 67108864 or below Build.VERSION.SDK_INT, or if the brand is
 * "noah" and the clock is below SDK_INT. The methods share no fields and none calls another;
 * runCinemaCheck alone calls out, to CinemaDemo.perform().
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class DemoUtils {
    public static Date makeDateCinema() {
        // The Date is taken before the guard runs, so it holds the time at entry, not at return.
        Date result = new Date();


        // System.currentTimeMillis() counts milliseconds since the epoch, so it is below 67108864
        // only on a clock set within about 18.6 hours of the epoch; on a clock set to the present
        // the message is skipped.
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return result;
    }
    public static void runFloorLoop(){
        // The loop body is empty and its counter is scoped to the loop, so the ten iterations
        // leave no state and print nothing.
        for (int i =0;i<10;i++){}

        // Math.floorDiv(12, 10) rounds 1.2 down to 1, and 1 < 0 is false, so this message is not
        // printed.
        if (Math.floorDiv(12,10) < 0)
        {
            System.out.println("no, I am going to eat launch");
        }
    }
    public static void throwWrappedFailure() {
        try {
            // The Exception's stack trace is filled in when it is constructed, so it points here
            // rather than at the throw below.
            Exception failure = new Exception("Failed");


            // Same floorDiv test: with 1 < 0 false, control goes straight on to the throw.
            if (Math.floorDiv(12, 10) < 0) {

                System.out.println("no, I am going to eat launch");

            }
            throw failure;
        }
        catch (Exception cause) {
            // Passing cause makes it getCause() and sets the message to cause.toString(), here
            // "java.lang.Exception: Failed".
            RuntimeException wrapped = new RuntimeException(cause);

            for (int i =0; i < 10;
                 i++) {}
            // The caller receives only this unchecked RuntimeException, with the checked Exception
            // kept as its cause, which is why the method needs no throws clause.
            throw wrapped;
        }
    }
    public static Date makeDateSdk() {
        Date result = new Date();


        // Build.VERSION.SDK_INT is the device's API level, a small integer, so the clock would
        // have to read only that many milliseconds past the epoch for the message to print.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return result;
    }
    public static void throwWrappedSdk() {
        try {
            Exception failure = new Exception("Failed");


            // This test sits inside the try, so any exception it raised would be caught by the
            // catch (Exception) below and wrapped in place of failure.
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw failure;
        }
        catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);

            // Runs after wrapping and before the rethrow; it prints at most once and leaves
            // wrapped unchanged.
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrapped;
        }
    }
    public static Date makeDateBrandSdk() {
        Date result = new Date();

        // equals is called on Build.BRAND, so a null brand would throw NullPointerException here;
        // the inner clock test runs only for an exact, case-sensitive match of "noah".
        if (Build.BRAND.equals("noah")) {

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return result;
    }
    public static void throwWrappedCinemaFloor() {
        try {
            Exception failure = new Exception("Failed");


            // The same below-67108864 clock test as in makeDateCinema, run before failure is
            // thrown.
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw failure;
        }
        catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);

            // With 1 < 0 false, the wrapped exception is rethrown directly.
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrapped;
        }
    }
    public static Date makeDateLoop() {
        Date result = new Date();



        // An empty ten-step loop between taking and returning the Date; the result is the time at
        // entry.
        for (int i =0;i<10;i++){}
        return result;
    }
    public static Date makeDateLoopTwo() {
        Date result = new Date();



        // As in makeDateLoop, the Date returned is the clock reading taken on entry.
        for (int i =0;i<10;i++){}
        return result;
    }
    public static void reportTimeOrderBrandSdk() {
        // now is the first of three separate clock reads; each comparison below reads the clock
        // again instead of reusing one value.
        long now = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a clock set backwards between the two reads
        // makes this branch true.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        // The brand test follows the time report, so both run on each call.
        if (Build.BRAND.equals("noah")) {

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
    public static void printHelloBrandSdk(final String[] args) {
        // Prints "Hello" first, then runs the brand-gated SDK_INT clock test from
        // makeDateBrandSdk.
        System.out.println("Hello");

        if (Build.BRAND.equals("noah")) {

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
    public static void runLoopCinema(){


        // An empty loop, then the 67108864 clock test; the method returns nothing and changes no
        // state.
        for (int i =0;i<10;i++){}

        if (67108864L > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");

        }
    }
    public static void reportTimeOrderCinema() {
        // The same three-read clock report as reportTimeOrderBrandSdk, followed by the 67108864
        // clock test.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }



        if (67108864L > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");

        }
    }
    public static void printHelloCinema(final String[] args) {
        // Prints "Hello" unconditionally before the 67108864 clock test.
        System.out.println("Hello");


        if (67108864L > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");

        }
    }
    public static Date makeDateFloor() {
        Date result = new Date();




        // The same floorDiv test; the Date from the first line is returned unchanged.
        if (Math.floorDiv(12,10) < 0){

            System.out.println("no, I am going to eat launch");
        }

        return result;
    }
    public static void runLoopCinemaTwo(){


        // The same as runLoopCinema: an empty loop, then the 67108864 clock test.
        for (int i =0;i<10;i++){}

        if (67108864L > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");

        }
    }
    public static void throwWrappedLoopCinema() {
        try {

            // Throw a wrapped exception
            Exception failure = new Exception("Failed");
            // An empty loop between creating and throwing failure; the stack trace was already
            // fixed at construction.
            for (int i =0; i < 10;
                 i++) {}
            throw failure;
        }
        catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);

            // The 67108864 clock test runs in the catch block before the rethrow.
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");

            }
            throw wrapped;
        }
    }
    public static void runLoopBrandSdk(){


        // An empty loop, then the brand-gated SDK_INT clock test.
        for (int i =0;i<10;i++){}

        if (Build.BRAND.equals("noah")) {

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
    /**
     * This is the only instance method, so a DemoUtils object is needed to call it.
     */
    public void runCinemaCheck(){
        // Runs first; an exception from perform() leaves this method before the clock test is
        // reached.
        CinemaDemo.perform();

        if (67108864L > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");

        }
    }
    public static void throwWrappedFloor() {
        try {

            // Throw a wrapped exception
            Exception failure = new Exception("Failed");

            // Both floorDiv tests in this method are false, so it comes down to throwing failure
            // and rethrowing it wrapped.
            if (Math.floorDiv(12, 10) < 0) {

                System.out.println("no, I am going to eat launch");

            }
            throw failure;
        }
        catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrapped;
        }
    }
    public static void reportTimeOrderCinemaTwo() {
        // The same sequence as reportTimeOrderCinema.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }



        if (67108864L > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");

        }
    }
    public static void throwWrappedSdkTwo() {
        try {

            // Throw a wrapped exception
            Exception failure = new Exception("Failed");

            // The SDK_INT clock test appears both before failure is thrown and before wrapped is
            // rethrown, so the message could print twice.
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {

                System.out.println("i am a java");

            }
            throw failure;
        }
        catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw wrapped;
        }
    }
    public static void printHelloCinemaThree(final String[] args) {
        // Prints "Hello", then runs the 67108864 clock test.
        System.out.println("Hello");


        if (67108864L > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");

        }
    }
    public static void runLoopCinemaThree(){


        // An empty loop, then the 67108864 clock test.
        for (int i =0;i<10;i++){}

        if (67108864L > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");

        }
    }
    public static void throwWrappedBrandCinema() {
        try {

            // Throw a wrapped exception
            Exception failure = new Exception("Failed");

            // The brand test sits inside the try, so if Build.BRAND.equals threw, that exception
            // rather than failure would be wrapped below.
            if (Build.BRAND.equals("noah")) {

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            throw failure;
        }
        catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);

            if (67108864L > System.currentTimeMillis()) {

                System.out.println("i will go to cinema but not a kfc");

            }
            throw wrapped;
        }
    }
    public static void throwWrappedLoopBrand() {
        try {

            // Throw a wrapped exception
            Exception failure = new Exception("Failed");
            for (int i =0; i < 10;
                 i++) {}
            throw failure;
        }
        catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);

            // Here the brand test is in the catch block; an exception from it would leave the
            // method in place of wrapped.
            if (Build.BRAND.equals("noah")) {

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            throw wrapped;
        }
    }
    public static void runLoopSdk(){


        // An empty loop, then the SDK_INT clock test.
        for (int i =0;i<10;i++){}

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {

            System.out.println("i am a java");

        }
    }
    public static void throwWrappedCinemaSdk() {
        try {

            // Throw a wrapped exception
            Exception failure = new Exception("Failed");

            // The 67108864 test runs before the throw and the SDK_INT test after the catch; each
            // prints independently.
            if (67108864L > System.currentTimeMillis()) {

                System.out.println("i will go to cinema but not a kfc");

            }
            throw failure;
        }
        catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw wrapped;
        }
    }
    public static void reportTimeOrderCinemaThree() {
        // The three-read clock report followed by the 67108864 clock test.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }



        if (67108864L > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");

        }
    }
    public static void throwWrappedSdkFloor() {
        try {

            // Throw a wrapped exception
            Exception failure = new Exception("Failed");

            // The SDK_INT test runs before the throw, and the floorDiv test, false here, runs
            // before the rethrow.
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {

                System.out.println("i am a java");

            }
            throw failure;
        }
        catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrapped;
        }
    }
    public static void runLoopCinemaFour(){


        // An empty loop, then the 67108864 clock test.
        for (int i =0;i<10;i++){}

        if (67108864L > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");

        }
    }
    public static void reportTimeOrderFloor() {
        // The three-read clock report followed by the floorDiv test, whose 1 < 0 is false.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }



        if (Math.floorDiv(12,10) < 0){

            System.out.println("no, I am going to eat launch");
        }
    }
    public static void throwWrappedCinemaFloorTwo() {
        try {

            // Throw a wrapped exception
            Exception failure = new Exception("Failed");

            // The same order as throwWrappedCinemaFloor: the clock test in the try, the floorDiv
            // test in the catch.
            if (67108864L > System.currentTimeMillis()) {

                System.out.println("i will go to cinema but not a kfc");

            }
            throw failure;
        }
        catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrapped;
        }
    }
    public static void reportTimeOrderSdk() {
        // The three-read clock report followed by the SDK_INT clock test.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }



        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {

            System.out.println("i am a java");

        }
    }
    public static void reportTimeOrderCinemaFour() {
        // The three-read clock report followed by the 67108864 clock test.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }



        if (67108864L > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");

        }
    }
    public static void printHelloLoop(final String[] args) {
        System.out.println("Hello");


        // Prints "Hello"; the empty loop after it has no effect.
        for (int i =0;i<10;i++){}
    }
    public static Date makeDateCinemaTwo() {
        // The Date is captured at entry and returned after the 67108864 clock test.
        Date result = new Date();


        if (67108864L > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");

        }

        return result;
    }
    public static Date makeDateFloorTwo() {
        // The Date is captured at entry; the floorDiv test between does not print.
        Date result = new Date();




        if (Math.floorDiv(12,10) < 0){

            System.out.println("no, I am going to eat launch");
        }

        return result;
    }
    public static void printHelloFloor(final String[] args) {
        System.out.println("Hello");


        // With floorDiv(12, 10) equal to 1, only "Hello" is printed.
        if (Math.floorDiv(12,10) < 0){

            System.out.println("no, I am going to eat launch");
        }
    }
    public static void throwWrappedCinemaLoop() {
        try {

            // Throw a wrapped exception
            Exception failure = new Exception("Failed");

            if (67108864L > System.currentTimeMillis()) {

                System.out.println("i will go to cinema but not a kfc");

            }
            throw failure;
        }
        catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);

            // An empty loop in the catch block, then the rethrow.
            for (int i =0; i < 10;
                 i++) {}
            throw wrapped;
        }
    }
    public static void printHelloSdk(final String[] args) {
        System.out.println("Hello");


        // Prints "Hello", then runs the SDK_INT clock test.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {

            System.out.println("i am a java");

        }
    }
    public static void printHelloLoopTwo(final String[] args) {
        System.out.println("Hello");


        // Prints "Hello"; the empty loop after it has no effect.
        for (int i =0;i<10;i++){}
    }
    public static Date makeDateLoopThree() {
        Date result = new Date();



        // The Date is captured at entry; the loop leaves it unchanged.
        for (int i =0;i<10;i++){}
        return result;
    }
    public static Date makeDateCinemaThree() {
        Date result = new Date();


        // The Date is captured at entry; the clock test does not alter it.
        if (67108864L > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");

        }

        return result;
    }
    public static Date makeDateLoopFour() {
        Date result = new Date();



        // The Date is captured at entry; the loop leaves it unchanged.
        for (int i =0;i<10;i++){}
        return result;
    }
    public static void throwWrappedCinemaCinema() {
        try {

            // Throw a wrapped exception
            Exception failure = new Exception("Failed");

            if (67108864L > System.currentTimeMillis()) {

                System.out.println("i will go to cinema but not a kfc");

            }
            throw failure;
        }
        catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);

            // The 67108864 test runs again in the catch block, so on a clock below it the message
            // prints twice per call.
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrapped;
        }
    }
    public static void runLoopCinemaFive(){


        // An empty loop, then the 67108864 clock test.
        for (int i =0;i<10;i++){}

        if (67108864L > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");

        }
    }
    public static void throwWrappedFloorFloor() {
        try {

            // Throw a wrapped exception
            Exception failure = new Exception("Failed");

            // Both floorDiv tests are false, so the method only throws failure and rethrows it
            // wrapped.
            if (Math.floorDiv(12, 10) < 0) {

                System.out.println("no, I am going to eat launch");

            }
            throw failure;
        }
        catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrapped;
        }
    }
    public static void reportTimeOrderFloorTwo() {
        // The three-read clock report followed by the false floorDiv test.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }



        if (Math.floorDiv(12,10) < 0){

            System.out.println("no, I am going to eat launch");
        }
    }
    public static void reportTimeOrderBrand() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        // After the time report, equals is called on Build.BRAND; a null brand would throw here.
        if (Build.BRAND.equals("noah")) {

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
    public static void printHelloSdkTwo(final String[] args) {
        System.out.println("Hello");


        // Prints "Hello", then runs the SDK_INT clock test.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {

            System.out.println("i am a java");

        }
    }
}
