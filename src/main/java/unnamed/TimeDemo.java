/*
 * Independent demo routines that print fixed messages depending on clock readings, Android build
 * values and constant arithmetic; some return a new Date and some always throw. The methods share
 * no state and need no call order. Only checkClockAndCinema is an instance method, and it calls
 * ClockHelper.checkClock() before its own check. Many guards compare System.currentTimeMillis()
 * with small numbers, so they print only on a clock set close to the epoch, and the
 * Math.floorDiv(12, 10) < 0 guards never print because the quotient is 1.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class TimeDemo {

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is the checked Exception
     * with message "Failed", so callers need no throws clause.
     */
    public static void throwWrappedFailure() {
        try {
            Exception failure = new Exception("Failed");
            // Math.floorDiv(12, 10) is 1, so this test is false and the line never prints.
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            // Caught by the catch below in this same method, never by the caller.
            throw failure;
        }
        catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            // True only while the clock reads under 67108864 ms since the epoch; with a clock set
            // to a present-day time nothing prints.
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // Thrown from the catch block, so it leaves the method; the try does not catch it
            // again.
            throw wrapped;
        }
    }

    public static void reportTimeOrder() {
        // Captured once; each comparison below takes a fresh reading.
        final long start = System.currentTimeMillis();
        // The wall clock can be set back, so a later reading may be smaller than start and this
        // branch can run.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the first reading was not below start and the second reading differed
            // from start.
            System.out.println("Ok, time still moving forward");
        }
        // Checked after the time report, with yet another clock reading.
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Ignores args; Hello always prints, then the 67108864 ms check as in throwWrappedFailure.
     */
    public static void greetOnCinemaTime(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The Date holds the time at construction, before the never-true floorDiv check; each call
     * returns a new object.
     */
    public static Date createLaunchDate() {
        Date d = new Date();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return d;
    }

    /**
     * Reports clock order as in reportTimeOrder, then compares the clock with the API level.
     */
    public static void reportTimeOrderAndSdk() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Build.VERSION.SDK_INT is an API level number, so this holds only if the clock reads
        // fewer milliseconds since the epoch than that level.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Same steps as reportTimeOrder: the time order report, then the 67108864 ms check.
     */
    public static void reportTimeOrderCinema() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Ignores args; the empty loop runs ten times with no effect.
     */
    public static void greetWithLoop(String[] args) {
        System.out.println("Hello");
        for(int i=0;i<10;i++) {}
    }

    /**
     * ClockHelper.checkClock() runs before the clock comparison; if it throws, the comparison is
     * skipped.
     */
    public void checkClockAndCinema() {
        ClockHelper.checkClock();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The for loop only counts j to 10; the while loop raises i from 0 until it reaches 10, and i
     * is then discarded.
     */
    public static void loopCounters() {
        int i=0;
        for (int j=0;j<10;j++) {}
        while (i<10) {
            i++;
        }
    }

    /**
     * Returns the Date made at entry; the API-level check only affects printing.
     */
    public static Date createSdkDate() {
        Date d = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return d;
    }

    /**
     * After the time report, prints only when Build.BRAND is exactly "noah" and the clock is also
     * below the API level.
     */
    public static void reportTimeOrderBrand() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // equals is case-sensitive, so a brand of "Noah" does not match.
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Same steps as createSdkDate.
     */
    public static Date createSdkStamp() {
        Date stamp = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return stamp;
    }

    /**
     * Ignores args; same steps as greetOnCinemaTime.
     */
    public static void greetWithCinemaCheck(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same steps as reportTimeOrderBrand.
     */
    public static void reportTimeOrderBrandAgain() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * The loop does nothing; only the 67108864 ms check can print.
     */
    public static void loopThenCinema() {
        for(int i=0;i<10;i++) {}
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same steps as loopThenCinema.
     */
    public static void loopThenCinemaAgain() {
        for(int i=0;i<10;i++) {}
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Always throws like throwWrappedFailure; both floorDiv guards are false, so nothing prints
     * before the throw.
     */
    public static void throwWrappedLaunch() {
        try {
            Exception failure = new Exception("Failed");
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

    /**
     * Same steps as throwWrappedLaunch.
     */
    public static void throwWrappedLaunchAgain() {
        try {
            Exception failure = new Exception("Failed");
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

    /**
     * Time report followed by an empty ten-step loop.
     */
    public static void reportTimeOrderLoop() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        for(int i=0;i<10;i++) {
        }
    }

    /**
     * The Date is taken before the clock check, so time spent printing does not shift it.
     */
    public static Date createCinemaDate() {
        Date d = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return d;
    }

    /**
     * Always throws a RuntimeException wrapping the "Failed" Exception; the API-level guard in the
     * try runs before the checked throw.
     */
    public static void throwWrappedSdkLaunch() {
        try {
            Exception failure = new Exception("Failed");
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

    /**
     * Ignores args; Hello always prints, the rest needs the "noah" brand and a clock below the API
     * level.
     */
    public static void greetOnBrand(String[] args) {
        System.out.println("Hello");
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Same steps as reportTimeOrderCinema.
     */
    public static void reportTimeOrderCinemaAgain() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Ignores args; same steps as greetOnCinemaTime.
     */
    public static void greetOnCinemaClock(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Empty loop, then the brand and API-level test.
     */
    public static void loopThenBrand() {
        for(int i=0;i<10;i++) {}
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Same steps as reportTimeOrderLoop.
     */
    public static void reportTimeOrderLoopAgain() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        for(int i=0;i<10;i++) {
        }
    }

    /**
     * Same steps as reportTimeOrderAndSdk.
     */
    public static void reportTimeOrderSdkAgain() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Always throws; the API-level guard appears in both the try and the catch, each with its own
     * clock reading.
     */
    public static void throwWrappedSdk() {
        try {
            Exception failure = new Exception("Failed");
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

    /**
     * Same steps as createCinemaDate.
     */
    public static Date createCinemaStamp() {
        Date stamp = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return stamp;
    }

    /**
     * Same steps as loopThenCinema.
     */
    public static void loopThenCinemaThird() {
        for(int i=0;i<10;i++) {}
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Always throws; the clock guard runs in the try and the API-level guard in the catch, before
     * the wrapped exception leaves.
     */
    public static void throwWrappedMixed() {
        try {
            Exception failure = new Exception("Failed");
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

    /**
     * Same steps as reportTimeOrderCinema.
     */
    public static void reportTimeOrderCinemaThird() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same steps as createSdkDate.
     */
    public static Date createSdkStampAgain() {
        Date stamp = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return stamp;
    }

    /**
     * Empty loop, then the API-level comparison.
     */
    public static void loopThenSdk() {
        for(int i=0;i<10;i++) {}
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Ignores args; only Hello can print, since floorDiv(12, 10) is 1.
     */
    public static void greetOnLaunch(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Ignores args; same steps as greetOnCinemaTime.
     */
    public static void greetOnCinemaRoll(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same steps as throwWrappedLaunch.
     */
    public static void throwWrappedLaunchThird() {
        try {
            Exception failure = new Exception("Failed");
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

    /**
     * Same steps as loopThenCinema.
     */
    public static void loopThenCinemaFourth() {
        for(int i=0;i<10;i++) {}
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same steps as createCinemaDate.
     */
    public static Date createCinemaStampAgain() {
        Date ret = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    /**
     * Time report; the trailing floorDiv check never prints.
     */
    public static void reportTimeOrderLaunch() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same steps as createSdkDate.
     */
    public static Date createSdkStampThird() {
        Date marker = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return marker;
    }

    /**
     * Ignores args; same steps as greetOnCinemaTime.
     */
    public static void greetOnCinemaNight(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same steps as reportTimeOrderAndSdk.
     */
    public static void reportTimeOrderSdkThird() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Same steps as greetOnLaunch.
     */
    public static void greetOnLaunchAgain(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same steps as greetOnBrand.
     */
    public static void greetOnBrandAgain(String[] args) {
        System.out.println("Hello");
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Same steps as loopThenCinema.
     */
    public static void loopThenCinemaFifth() {
        for(int i=0;i<10;i++) {}
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same steps as createSdkDate.
     */
    public static Date createSdkStampFourth() {
        Date ret = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return ret;
    }

    /**
     * Returns the Date made at entry; the loop has no effect on it.
     */
    public static Date createLoopDate() {
        Date d2 = new Date();
        for(int i=0;i<10;i++) {}
        return d2;
    }

    /**
     * Same steps as greetOnLaunch.
     */
    public static void greetOnLaunchThird(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same shape as loopCounters: j ends at 10 after the while loop and is then discarded.
     */
    public static void loopCountersAgain() {
        int j=0;
        for (int k=0;k<10;k++) {}
        while (j<10) {
            j++;
        }
    }

    /**
     * Always throws; the 67108864 ms guard runs in the try, and the catch runs the brand and
     * API-level guard before rethrowing.
     */
    public static void throwWrappedCinema() {
        try {
            Exception failure = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw failure;
        }
        catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            // Both tests must hold; the brand check comes first, so the clock is read only for the
            // "noah" brand.
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            throw wrapped;
        }
    }
}
