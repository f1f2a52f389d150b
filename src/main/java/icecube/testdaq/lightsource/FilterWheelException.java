/*
 * Checked exception for filter wheel failures, carrying an optional message.
 */
package icecube.testdaq.lightsource;

class FilterWheelException extends Exception {
  public FilterWheelException() {
    super();
  }

  public FilterWheelException(String s) {
    super(s);
  }

}
