package unnamed;

/**
 * Supplies a boolean value.
 */
public interface BoolSupplier {

  /**
   * Each call yields one boolean result; nothing here says whether it may change between calls.
   */
  boolean getAsBoolean();
}
