/*
 * Static methods, plus one instance method, each built from a few fixed blocks. One block is a try
 * that throws a checked Exception with message "Failed", caught and rethrown wrapped in a
 * RuntimeException. The others are empty ten-pass loops, prints guarded by comparing
 * System.currentTimeMillis() with Build.VERSION.SDK_INT, with 1L << 26 or with a brand test,
 * three-way comparisons of two clock readings, and a Date that is created and returned. The
 * methods share no fields and no method's result feeds another, so they can be called in any
 * order. The one exception is runCinemaCheck, which calls LoopClockDemo.runChecks before its own
 * check.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class TimeAndExceptionDemo {

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception "Failed", so
     * callers need no throws clause but never get a normal return.
     */
    public static void rethrowWithSdkCheck() {
        try {
            // currentTimeMillis counts milliseconds since 1970, while SDK_INT is an API level
            // number, so this prints only when the clock reads within that many milliseconds of
            // the epoch.
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("i am a java"); }
            // The throw is unconditional, so control always reaches the catch block below.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked exception as the cause, so its message "Failed" and its
            // stack trace stay reachable through getCause().
            RuntimeException error = new RuntimeException(e);
            // Ten passes with an empty body, so nothing observable happens between wrapping and
            // rethrowing.
            for (int i = 0; i < 10; i++) { }
            throw error;
        }
    }

    /**
     * Same wrap-and-rethrow path as above, with a brand-and-clock print before the throw and a
     * clock print inside the catch.
     */
    public static void rethrowWithBrandCheck() {
        try {
            // The && short-circuits, so the clock is read only when Build.BRAND equals "noah"; on
            // any other brand the second comparison is skipped.
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("code to eat roast chicken"); }
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException error = new RuntimeException(e);
            // Shift binds tighter than <, so the threshold is 1L << 26 = 67,108,864 ms, about 18.6
            // hours after the epoch; the message prints only for clock readings earlier than that.
            if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
            // The print above runs before this throw, so its output appears even though the method
            // ends abnormally.
            throw error;
        }
    }

    /**
     * Hello always prints first; the brand-guarded clock message follows only when both parts of
     * its condition hold.
     */
    public static void printHelloBrandCheck(String[] args) {
        System.out.println("Hello");

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("code to eat roast chicken"); }
    }

    /**
     * The loop finishes all ten passes before the brand check, which is evaluated once.
     */
    public static void loopThenBrandCheck() {
        for (int i = 0; i < 10; i++) { }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("code to eat roast chicken"); }
    }

    /**
     * The cinema check runs both before the throw and inside the catch, each with its own clock
     * read, so with an early enough clock the message prints twice before the RuntimeException
     * leaves.
     */
    public static void rethrowWithCinemaCheck() {
        try {
            if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException error = new RuntimeException(e);
            if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
            throw error;
        }
    }

    /**
     * Hello always prints; the second line appears only when the clock reading is below the API
     * level.
     */
    public static void printHelloSdkCheck(String[] args) {
        System.out.println("Hello");

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("i am a java"); }
    }

    /**
     * The API-level clock check comes before the throw and the brand check inside the catch; the
     * wrapped exception is rethrown whichever of them printed.
     */
    public static void rethrowSdkThenBrandCheck() {
        try {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("i am a java"); }
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException error = new RuntimeException(e);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("code to eat roast chicken"); }
            throw error;
        }
    }

    /**
     * Same flow as rethrowWithCinemaCheck: up to two cinema prints, then the wrapped rethrow.
     */
    public static void rethrowCinemaChecks() {
        try {
            if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException error = new RuntimeException(e);
            if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
            throw error;
        }
    }

    public static void loopThenCinemaCheck() {
        for (int i = 0; i < 10; i++) { }

        if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
    }

    /**
     * The try holds only the empty loop, so the only possible output comes from the catch block's
     * clock check.
     */
    public static void rethrowLoopThenCinemaCheck() {
        try {
            for (int i = 0; i < 10; i++) { }
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException error = new RuntimeException(e);
            if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
            throw error;
        }
    }

    /**
     * Takes a baseline reading, then compares fresh readings against it, so the branch taken
     * depends on whether the clock moved between reads.
     */
    public static void compareClockThenCinemaCheck() {
        long baseline = System.currentTimeMillis();
        // The first branch needs the clock to step backwards between reads. The else-if makes a
        // third read, so with baseline 1000, a second read of 1000 and a third of 1001, the last
        // branch prints even though the second read matched.
        if (System.currentTimeMillis() < baseline) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == baseline) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }

        // Evaluated after whichever of the three clock messages printed.
        if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
    }

    public static void loopAndCinemaCheck() {
        for (int i = 0; i < 10; i++) { }

        if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
    }

    /**
     * Same three-way clock comparison, followed by a check on constant arithmetic.
     */
    public static void compareClockThenLaunchCheck() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == baseline) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }

        // Math.floorDiv(12, 10) is 1, which is never below 0, so this message never prints.
        if (Math.floorDiv(12, 10) < 0) { System.out.println("no, I am going to eat launch"); }
    }

    /**
     * The if/else-if/else prints exactly one of the three clock messages; the loop after it adds
     * no output.
     */
    public static void compareClockThenLoop() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == baseline) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The Date is created before the check, so it records the time at entry, not the time after
     * any print.
     */
    public static Date createDateWithSdkCheck() {
        Date now = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("i am a java"); }
        return now;
    }

    /**
     * Prints only Hello, since floorDiv(12, 10) gives 1 and the guard that follows is always
     * false.
     */
    public static void printHelloLaunchCheck(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) { System.out.println("no, I am going to eat launch"); }
    }

    public static void compareClockAndCinema() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == baseline) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
        if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
    }

    /**
     * Returns a fresh Date; the loop in between does not touch it.
     */
    public static Date createDateWithLoop() {
        Date now = new Date();
        for (int i = 0; i < 10; i++) { }
        return now;
    }

    /**
     * Returns the Date taken before the clock check; the check affects only console output.
     */
    public static Date createDateWithCinemaCheck() {
        Date now = new Date();
        if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
        return now;
    }

    public static void printHelloSdkCheckAgain(String[] args) {
        System.out.println("Hello");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("i am a java"); }
    }

    /**
     * Same as createDateWithCinemaCheck: the Date is captured first and returned unchanged.
     */
    public static Date createDateCinemaCheck() {
        Date ts = new Date();
        if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
        return ts;
    }

    /**
     * The brand test runs first, so on other brands only the Date is created and returned, with no
     * clock read.
     */
    public static Date createDateBrandCheck() {
        Date ts = new Date();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("code to eat roast chicken"); }
        return ts;
    }

    public static void compareClockAndCinemaCheck() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == baseline) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
        if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
    }

    public static Date createDateCinemaCheckAlt() {
        Date ts = new Date();
        if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
        return ts;
    }

    public static void printHelloLaunchCheckAlt(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) { System.out.println("no, I am going to eat launch"); }
    }

    /**
     * Two loops run one after the other, ten empty passes each, twenty in total; neither sits
     * inside the other.
     */
    public static void runNestedLoops() {
        for (int outer = 0; outer < 10; outer++) { }
        for (int inner = 0; inner < 10; inner++) { }
    }

    /**
     * Same two sequential loops as runNestedLoops.
     */
    public static void runNestedLoopsAlt() {
        for (int outer = 0; outer < 10; outer++) { }
        for (int inner = 0; inner < 10; inner++) { }
    }

    public static void loopAndCinemaCheckAlt() {
        for (int i = 0; i < 10; i++) { }

        if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
    }

    public static Date createDateLaunchCheck() {
        Date ts = new Date();
        if (Math.floorDiv(12, 10) < 0) { System.out.println("no, I am going to eat launch"); }
        return ts;
    }

    /**
     * Same sequential pair of ten-pass loops, with differently named counters.
     */
    public static void runNestedLoopsThird() {
        for (int first = 0; first < 10; first++) { }
        for (int second = 0; second < 10; second++) { }
    }

    /**
     * The cinema check can print before the throw; the catch then runs ten empty passes and
     * rethrows.
     */
    public static void rethrowCinemaThenLoop() {
        try {
            if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException error = new RuntimeException(e);
            for (int i = 0; i < 10; i++) { }
            throw error;
        }
    }

    /**
     * The returned Date reflects entry time; the SDK check only decides whether a line prints.
     */
    public static Date createDateSdkCheck() {
        Date ts = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("i am a java"); }
        return ts;
    }

    public static Date createDateLoop() {
        Date ts = new Date();
        for (int i = 0; i < 10; i++) { }
        return ts;
    }

    /**
     * The only instance method, so it needs an object. Its clock check runs only after
     * LoopClockDemo.runChecks() returns normally; if that call throws, the check is skipped.
     */
    public void runCinemaCheck() {
        LoopClockDemo.runChecks();
        if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
    }

    /**
     * Only the API-level check before the throw can print; the floorDiv guard in the catch
     * compares 1 with 0 and is always false.
     */
    public static void rethrowSdkThenLaunchCheck() {
        try {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("i am a java"); }
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException error = new RuntimeException(e);
            if (Math.floorDiv(12, 10) < 0) { System.out.println("no, I am going to eat launch"); }
            throw error;
        }
    }

    public static void printHelloLoop(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Produces no output: the try holds only the loop, and the catch guard is always false. It
     * just rethrows the wrapped exception.
     */
    public static void rethrowLoopThenLaunchCheck() {
        try {
            for (int i = 0; i < 10; i++) { }
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException error = new RuntimeException(e);
            if (Math.floorDiv(12, 10) < 0) { System.out.println("no, I am going to eat launch"); }
            throw error;
        }
    }

    public static void loopAndCinemaCheckThird() {
        for (int i = 0; i < 10; i++) { }

        if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
    }

    /**
     * Prints one of the three clock messages, then the API-level message only when a fresh reading
     * is below SDK_INT.
     */
    public static void compareClockThenSdkCheck() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == baseline) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("i am a java"); }
    }

    public static void loopThenBrandCheckAlt() {
        for (int i = 0; i < 10; i++) { }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("code to eat roast chicken"); }
    }

    /**
     * The brand check runs before the throw and again in the catch, each reading Build.BRAND and
     * the clock afresh, so up to two messages print.
     */
    public static void rethrowBrandCheck() {
        try {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("code to eat roast chicken"); }
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException error = new RuntimeException(e);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("code to eat roast chicken"); }
            throw error;
        }
    }

    public static void compareClockThenLoopAlt() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == baseline) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Brand check before the throw, cinema clock check in the catch, then the wrapped rethrow.
     */
    public static void rethrowBrandThenCinemaCheck() {
        try {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("code to eat roast chicken"); }
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException error = new RuntimeException(e);
            if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
            throw error;
        }
    }

    public static void rethrowCinemaThenLoopAlt() {
        try {
            if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException error = new RuntimeException(e);
            for (int i = 0; i < 10; i++) { }
            throw error;
        }
    }

    /**
     * Reverse of rethrowBrandThenCinemaCheck: cinema check before the throw, brand check in the
     * catch.
     */
    public static void rethrowCinemaThenBrandCheck() {
        try {
            if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException error = new RuntimeException(e);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("code to eat roast chicken"); }
            throw error;
        }
    }

    public static void printHelloLoopAlt(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same as rethrowCinemaThenLoop: at most one cinema print, then ten empty passes and the
     * rethrow.
     */
    public static void rethrowCinemaThenLoopThird() {
        try {
            if (System.currentTimeMillis() < 1L << 26) { System.out.println("i will go to cinema but not a kfc"); }
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException error = new RuntimeException(e);
            for (int i = 0; i < 10; i++) { }
            throw error;
        }
    }

    public static void loopThenSdkCheck() {
        for (int i = 0; i < 10; i++) { }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("i am a java"); }
    }

    /**
     * The floorDiv guard never passes, so this only creates and returns a Date.
     */
    public static Date createDateLaunchCheckAlt() {
        Date timestamp = new Date();
        if (Math.floorDiv(12, 10) < 0) { System.out.println("no, I am going to eat launch"); }
        return timestamp;
    }

    /**
     * Each loop's counter is scoped to its own loop; the method always exits through the rethrown
     * RuntimeException whose cause carries "Failed".
     */
    public static void loopsWithCounters() {
        try {
            for (int ticks = 0; ticks < 10; ticks++) { }
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException error = new RuntimeException(e);
            for (int beats = 0; beats < 10; beats++) { }
            throw error;
        }
    }

    /**
     * The loop completes before a single clock read is compared with the API level.
     */
    public static void loopThenSdkCheckAlt() {
        for (int i = 0; i < 10; i++) { }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("i am a java"); }
    }
}
