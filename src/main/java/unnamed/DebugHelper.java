/*
 * Static helpers that print fixed lines, return a fresh Date, compare successive clock readings,
 * or throw a RuntimeException wrapping a checked Exception. The class has no fields, so no method
 * shares state with another or depends on call order; warmUp is its only instance method. Most
 * helpers end with an extra print. That print is guarded by a test on the system clock, the SDK
 * level, the device brand or a constant division, so whether it appears depends on the device and
 * its clock rather than on any argument.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class DebugHelper {
    
    /**
     * Returns a Date built from the clock at the moment of the call. The guarded print runs only
     * when the clock reads below 67108864 ms since the epoch, and it does not affect the returned
     * value.
     */
    public static Date currentDate() {
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }
    
    /**
     * Every path ends in a throw. The local Exception is caught by the method's own catch and
     * becomes the cause of an unchecked RuntimeException, so callers need no throws clause.
     */
    public static void throwFailure() {
        try {
            Exception e = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch (Exception e) {
            // new RuntimeException(e) takes e.toString() as its message, so getMessage() on the
            // thrown exception reads java.lang.Exception: Failed, and getCause() returns the
            // original.
            RuntimeException wrapped = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrapped;
        }
    }
    
    /**
     * Follows the same throw-and-wrap path as throwFailure. The guard before the throw compares
     * the clock with Build.VERSION.SDK_INT, the device's API level, so it prints only while the
     * clock reads below that small number.
     */
    public static void throwFailureLaunch() {
        try {
            Exception e = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            // Math.floorDiv(12, 10) is 1, and 1 is not below 0, so this print is skipped on every
            // call and the wrapped exception is thrown directly.
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrapped;
        }
    }
    
    /**
     * Prints exactly one of three messages, chosen by comparing later clock readings with the
     * first.
     */
    public static void checkTimeA() {
        long start = System.currentTimeMillis();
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
     * Uses the same three-way clock comparison as checkTimeA but has no guarded print afterwards.
     */
    public static void checkTimeLoop() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    /**
     * Writes Hello to standard output, followed by a second line only when the clock reads below
     * 67108864 ms.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    
    /**
     * Creates the Date before any check. The print needs both an exact, case-sensitive match of
     * Build.BRAND with the literal and a clock reading below the SDK level.
     */
    public static Date dateWithRoast() {
        Date date = new Date();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return date;
    }
    
    /**
     * The Exception is built before the loop and thrown after it; Java fills the stack trace in
     * the constructor, so the trace points at the creation line, not the throw.
     */
    public static void throwAfterLoop() {
        try {
            Exception e = new Exception("Failed");
            for (int i = 0; i < 10; i++) {
                
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrapped;
        }
    }
    
    /**
     * The brand-and-SDK guard runs before the throw and the clock guard runs inside the catch;
     * neither changes which exception escapes.
     */
    public static void throwRoast() {
        try {
            Exception e = new Exception("Failed");
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrapped;
        }
    }
    
    /**
     * Returns a Date by the same path as dateWithRoast.
     */
    public static Date dateWithRoastAgain() {
        Date date = new Date();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return date;
    }
    
    /**
     * The print after the loop depends only on the clock reading below 67108864 ms.
     */
    public static void loopCinema() {
        for (int i = 0; i < 10; i++) {
            
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    
    /**
     * Prints Hello unconditionally; the second line follows the same clock guard as printHello.
     */
    public static void printHelloLog(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    
    public static void printHelloMulti(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    
    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    
    /**
     * The wrapper is created before the brand-and-SDK check, so the exception thrown is the same
     * whether or not the extra line prints.
     */
    public static void throwRoastCatch() {
        try {
            Exception e = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw wrapped;
        }
    }
    
    /**
     * The Date reflects the time of the call; the guarded print runs after it is taken.
     */
    public static Date dateWithRoastThird() {
        Date date = new Date();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return date;
    }
    
    public static void loopJava() {
        for (int i = 0; i < 10; i++) {
            
        }
        // Prints only if the clock value is below the device's API level number.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
    
    /**
     * The trailing guard tests floorDiv(12, 10), which is 1, so only one of the three clock
     * messages is ever printed.
     */
    public static void checkTimeLaunch() {
        long start = System.currentTimeMillis();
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
     * Matches throwRoastCatch step for step: a clock-guarded print, then the throw, then a
     * brand-and-SDK-guarded print before rethrowing the wrapper.
     */
    public static void throwRoastCatchAgain() {
        try {
            Exception e = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw wrapped;
        }
    }
    
    /**
     * Both guards test the clock separately, so a clock reading that crosses 67108864 between them
     * would print only the first line.
     */
    public static void throwCinema() {
        try {
            Exception e = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrapped;
        }
    }
    
    public static void loopCinemaAgain() {
        for (int i = 0; i < 10; i++) {
            
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    
    /**
     * Returns the current Date; the extra line needs a clock reading below 67108864 ms.
     */
    public static Date dateWithCinema() {
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }
    
    /**
     * The SDK-level guard reads the clock after the Date is made, so the two can differ by a tick.
     */
    public static Date dateWithJava() {
        Date date = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return date;
    }
    
    public static Date dateWithJavaAgain() {
        Date date = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return date;
    }
    
    /**
     * The loop runs before the throw, so the catch receives the same Exception created at the top.
     */
    public static void throwLoop() {
        try {
            Exception e = new Exception("Failed");
            for (int i = 0; i < 10; i++) {
                
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrapped;
        }
    }
    
    /**
     * Writes exactly one line, Hello, with nothing after it.
     */
    public static void printHelloOnly(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloCinema(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    
    /**
     * Creates the wrapper before the loop in the catch, then throws it once the loop finishes.
     */
    public static void throwLoopCatch() {
        try {
            Exception e = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {
                
            }
            throw wrapped;
        }
    }
    
    /**
     * The floorDiv guard evaluates to 1 < 0, which is false, so only Hello is printed.
     */
    public static void printHelloLaunch(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    
    /**
     * Gives the same three-way result as checkTimeA, then adds the clock-guarded line.
     */
    public static void checkTimeCinema() {
        long start = System.currentTimeMillis();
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
     * Needs an instance, unlike every other helper here, and calls FillerUtils.run before its
     * loop.
     */
    public void warmUp() {
        FillerUtils.run();
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    public static void printHelloCinemaAgain(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    
    /**
     * Returns a new Date; the extra line depends only on the clock guard.
     */
    public static Date dateWithCinemaAgain() {
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }
    
    /**
     * The print is skipped because floorDiv(12, 10) returns 1, so this method only returns the
     * current Date.
     */
    public static Date dateWithLaunch() {
        Date date = new Date();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return date;
    }
    
    /**
     * Three clock reads at most: start, one for the less-than test, and one more for equality when
     * that test fails.
     */
    public static void checkTimeCinemaAgain() {
        long start = System.currentTimeMillis();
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
    
    public static void printHelloCinemaThird(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    
    /**
     * Prints Hello, then a second line only while the clock reading is below
     * Build.VERSION.SDK_INT.
     */
    public static void printHelloJava(String[] args) {
        System.out.println("Hello");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
    
    public static void idle() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    
    /**
     * The outcome comes from the same clock comparisons as checkTimeCinema; the trailing guard is
     * independent of which message printed.
     */
    public static void checkTimeCinemaThird() {
        long start = System.currentTimeMillis();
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
     * The print before the throw is skipped by the floorDiv test; the SDK-level guard in the catch
     * runs before the wrapper is thrown.
     */
    public static void throwLaunchCatch() {
        try {
            Exception e = new Exception("Failed");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw wrapped;
        }
    }
    
    /**
     * Prints one clock-comparison message and nothing after the loop.
     */
    public static void checkTimeLoopAgain() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    public static Date dateWithCinemaThird() {
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }
    
    /**
     * Returns a fresh Date; the SDK-level guard reads the clock again after creating it.
     */
    public static Date dateWithJavaThird() {
        Date date = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return date;
    }
    
    public static void printHelloLoop(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    /**
     * Only the clock comparison can print; the trailing floorDiv guard evaluates to false.
     */
    public static void checkTimeLaunchAgain() {
        long start = System.currentTimeMillis();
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
     * The catch builds the wrapper and then loops before throwing it, so callers always receive a
     * RuntimeException caused by Failed.
     */
    public static void throwCinemaLoop() {
        try {
            Exception e = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {
                
            }
            throw wrapped;
        }
    }
    
    /**
     * Throws the wrapped Failed exception; only the pre-throw SDK-level guard can print.
     */
    public static void throwJavaLaunch() {
        try {
            Exception e = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrapped;
        }
    }
    
    /**
     * Takes the same path as throwJavaLaunch, so the cause chain of the thrown exception is
     * identical.
     */
    public static void throwJavaLaunchAgain() {
        try {
            Exception e = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrapped;
        }
    }
    
    /**
     * Hello is printed on every call; the second line needs a clock reading below the API level.
     */
    public static void printHelloJavaAgain(String[] args) {
        System.out.println("Hello");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
    
    /**
     * Prints only Hello, because floorDiv(12, 10) is 1 and the guard needs a negative value.
     */
    public static void printHelloLaunchAgain(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
