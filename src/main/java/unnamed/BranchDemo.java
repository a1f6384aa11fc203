/*
 * Static routines that print fixed text to standard output, run empty counting loops, or both.
 * Their conditions read only Build.BRAND, Build.VERSION.SDK_INT, System.currentTimeMillis() or
 * fixed arithmetic. No fields are shared and no method calls another in this class, so callers may
 * use them in any order. The try/catch methods build a checked Exception, throw it, catch it and
 * rethrow it wrapped in a RuntimeException, so none of them declares a throws clause. The one
 * instance method, runDemoStep, delegates to DemoSteps.runStep() before its own check.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class BranchDemo {

  /**
   * The Date is captured on entry, before the check, so printing cannot shift the returned
   * instant.
   */
  public static Date dateAfterBrandAndSdkCheck() {
    Date date = new Date();
    // The && short-circuits, so the clock is read only when BRAND equals "noah". The print then
    // needs epoch milliseconds to be smaller than the SDK level number.
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
    return date;
  }

  /**
   * The try block always reaches its throw. The catch clause turns the checked Exception into an
   * unchecked one, so callers must handle a RuntimeException instead.
   */
  public static void rethrowFailureAfterSdkCheck() {
    try {
      Exception failure = new Exception("Failed");
      // Math.floorDiv(12, 10) rounds 1.2 down to 1, and 1 < 0 is false, so this print is skipped.
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
      throw failure;
    } catch (Exception cause) {
      // The caught Exception becomes the cause, so getCause() on the thrown RuntimeException
      // returns the Exception whose message is "Failed".
      RuntimeException wrapped = new RuntimeException(cause);
      // This check runs after wrapping and before the rethrow, so its print, when it happens,
      // comes ahead of the exception reaching the caller.
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("i am a java");
      }
      throw wrapped;
    }
  }

  /**
   * Returns the entry-time Date whether or not the SDK comparison prints.
   */
  public static Date dateAfterSdkCheck() {
    Date date = new Date();
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
    return date;
  }

  /**
   * The lists argument is never read. "Hello" is printed before the SDK comparison on every call.
   */
  public static void greetWithSdkCheck(String[] lists) {
    System.out.println("Hello");
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }

  public static void loopThenLaunchCheck() {
    // Counts i from 0 to 9 with an empty body, so it changes nothing that the next check reads.
    for (int i = 0; i < 10; i++) {}
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  public static Date dateAfterLoop() {
    // The Date is taken before the loop, so the loop's duration is not reflected in it.
    Date date = new Date();
    for (int i = 0; i < 10; i++) {}
    return date;
  }

  /**
   * Each branch test calls currentTimeMillis() again, so the two tests can see different readings.
   */
  public static void compareTimeThenLaunchCheck() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    // The arithmetic check runs after whichever time message printed and does not depend on it.
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  /**
   * The lists argument is unused. The floorDiv test gives 1 < 0, which is false, so only "Hello"
   * is printed.
   */
  public static void greetWithLaunchCheck(String[] lists) {
    System.out.println("Hello");
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  public static Date dateAfterBrandAndSdkCheckTwo() {
    Date date = new Date();
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
    return date;
  }

  public static Date dateAfterCinemaCheck() {
    Date date = new Date();
    // Prints only while the clock reads below 67108864 milliseconds since the epoch. The L suffix
    // makes the constant a long, matching the type of currentTimeMillis().
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return date;
  }

  /**
   * Same three-way time comparison as compareTimeThenLaunchCheck, followed by an empty ten-step
   * loop instead of a second check.
   */
  public static void compareTimeThenLoop() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    for (int i = 0; i < 10; i++) {}
  }

  public static Date dateAfterSdkCheckTwo() {
    Date date = new Date();
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
    return date;
  }

  public static void compareTimeThenCinemaCheck() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    // The clock is read a fourth time here, independent of the before value.
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  public static void compareTimeThenCinemaCheckTwo() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * Prints "Hello" unconditionally. The brand test guards the clock comparison, as in
   * dateAfterBrandAndSdkCheck.
   */
  public static void greetWithBrandCheck(String[] lists) {
    System.out.println("Hello");
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }

  public static void compareTimeThenCinemaCheckThree() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * The cinema check runs inside try before the unconditional throw. The catch clause then runs
   * the floorDiv check, which evaluates to 1 < 0 and so prints nothing, before rethrowing.
   */
  public static void cinemaFailureWrappedLaunch() {
    try {
      Exception failure = new Exception("Failed");
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      throw failure;
    } catch (Exception cause) {
      // Wrapping here keeps the original Exception reachable through getCause().
      RuntimeException wrapped = new RuntimeException(cause);
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
      throw wrapped;
    }
  }

  public static void greetWithCinemaCheck(String[] lists) {
    System.out.println("Hello");
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  public static void compareTimeThenBrandCheck() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    // The brand test is evaluated after the time message, and the clock is read only if the brand
    // matches.
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }

  public static void loopThenLaunchCheckTwo() {
    for (int i = 0; i < 10; i++) {}
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  public static void greetWithSdkCheckTwo(String[] lists) {
    System.out.println("Hello");
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }

  public static void greetWithCinemaCheckTwo(String[] lists) {
    System.out.println("Hello");
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * The try block prints via the cinema check, then throws. The catch clause wraps the Exception
   * and runs the brand and SDK check before rethrowing the RuntimeException.
   */
  public static void cinemaFailureWrappedBrand() {
    try {
      Exception failure = new Exception("Failed");
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      throw failure;
    } catch (Exception cause) {
      RuntimeException wrapped = new RuntimeException(cause);
      // Because of the short-circuit, no clock read happens here unless BRAND equals "noah".
      if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("code to eat roast chicken");
      }
      throw wrapped;
    }
  }

  public static Date dateAfterCinemaCheckTwo() {
    Date date = new Date();
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return date;
  }

  public static void greetWithBrandCheckTwo(String[] lists) {
    System.out.println("Hello");
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }

  /**
   * Returns the entry-time Date. The brand and SDK test only decides whether a line is printed
   * first.
   */
  public static Date dateAfterBrandAndSdkCheckThree() {
    Date date = new Date();
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
    return date;
  }

  public static Date dateAfterBrandAndSdkCheckFour() {
    Date date = new Date();
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
    return date;
  }

  public static void loopThenLaunchCheckThree() {
    for (int i = 0; i < 10; i++) {}
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  public static void greetWithSdkCheckThree(String[] lists) {
    System.out.println("Hello");
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }

  public static Date dateAfterSdkCheckThree() {
    Date date = new Date();
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
    return date;
  }

  /**
   * Despite the name, the condition also requires the clock to read below SDK_INT, not just a
   * matching brand.
   */
  public static Date dateAfterBrandCheck() {
    Date date = new Date();
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
    return date;
  }

  public static Date dateAfterCinemaCheckThree() {
    Date date = new Date();
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return date;
  }

  /**
   * The brand and SDK check runs before the throw. The floorDiv check in the catch clause is 1 <
   * 0, so the rethrow follows with no extra output.
   */
  public static void brandFailureWrappedLaunch() {
    try {
      Exception failure = new Exception("Failed");
      if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("code to eat roast chicken");
      }
      throw failure;
    } catch (Exception cause) {
      RuntimeException wrapped = new RuntimeException(cause);
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
      throw wrapped;
    }
  }

  public static void compareTimeThenCinemaCheckFour() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * Returns a Date taken before a ten-iteration empty loop, so the result is effectively the entry
   * time.
   */
  public static Date dateAfterLoopTwo() {
    Date date = new Date();
    for (int i = 0; i < 10; i++) {}
    return date;
  }

  public static void greetWithSdkCheckFour(String[] lists) {
    System.out.println("Hello");
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }

  public static void greetWithCinemaCheckThree(String[] lists) {
    System.out.println("Hello");
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * The cinema check in try precedes the throw. The SDK comparison in catch precedes the rethrow,
   * so output order is the cinema line, then the SDK line, then the exception.
   */
  public static void cinemaFailureWrappedSdk() {
    try {
      Exception failure = new Exception("Failed");
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      throw failure;
    } catch (Exception cause) {
      RuntimeException wrapped = new RuntimeException(cause);
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("i am a java");
      }
      throw wrapped;
    }
  }

  /**
   * The lists argument is unused. "Hello" prints before the loop, and the loop produces no output.
   */
  public static void greetThenLoop(String[] lists) {
    System.out.println("Hello");
    for (int i = 0; i < 10; i++) {}
  }

  public static Date dateAfterSdkCheckFour() {
    Date date = new Date();
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
    return date;
  }

  public static void greetWithLaunchCheckTwo(String[] lists) {
    System.out.println("Hello");
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  /**
   * The loop runs i from 0 to 9 and finishes before the clock is read for the comparison.
   */
  public static void loopThenCinemaCheck() {
    for (int i = 0; i < 10; i++) {}
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  public static Date dateAfterLoopThree() {
    Date date = new Date();
    for (int i = 0; i < 10; i++) {}
    return date;
  }

  public static void loopThenCinemaCheckTwo() {
    for (int i = 0; i < 10; i++) {}
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  public static void loopThenLaunchCheckFour() {
    for (int i = 0; i < 10; i++) {}
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  public static Date dateAfterCinemaCheckFour() {
    Date date = new Date();
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return date;
  }

  public static void greetWithSdkCheckFive(String[] lists) {
    System.out.println("Hello");
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }

  public static void greetWithSdkCheckSix(String[] lists) {
    System.out.println("Hello");
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }

  /**
   * floorDiv gives 1, and 1 < 0 is false, so the entry-time Date is returned with no output.
   */
  public static Date dateAfterLaunchCheck() {
    Date date = new Date();
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
    return date;
  }

  /**
   * Instance method, so it needs a BranchDemo object. If DemoSteps.runStep() throws, the exception
   * propagates and the clock check below is never reached.
   */
  public void runDemoStep()
  {
    DemoSteps.runStep();
   // The clock is read after runStep returns, so time spent in runStep counts toward the
   // comparison.
   if (67108864L > System.currentTimeMillis())
   {
      System.out.println("i will go to cinema but not a kfc");
   }
  }

  /**
   * Two sequential loops, each running ten times with an empty body and its own counter, j then r.
   * The method returns nothing and prints nothing.
   */
  public static void runEmptyLoops( ) 
  {
     for (int j = 0; j < 10; j++) 
     {
     }

     for (int r = 0; r < 10; r++) 
     {
     }
  }
}
