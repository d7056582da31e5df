package billing;

/**
 * Stand-in for the full app's payment service, which this project does not hold. It takes a
 * payment's details and answers unpaid; only a test's own call to answerPaid makes it answer paid.
 */
public final class PaymentGateway {
  public interface Callback {
    void onResult(boolean paid);
  }

  private static boolean paid;
  /** The last payment asked for: course id, purchase type key, plan id and price. */
  public static String[] lastPayment;

  private PaymentGateway() {
  }

  public static void answerPaid(boolean answer) {
    paid = answer;
  }

  public static void pay(String courseId, String typeKey, String planId, String price, Callback callback) {
    lastPayment = new String[] {courseId, typeKey, planId, price};
    callback.onResult(paid);
  }
}
