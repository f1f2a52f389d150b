package icecube.testdaq.sort;

/**
 * An object which has a numerical time stamp.
 * Objects of this type can be sorted in time-order.
 */
public interface TimeStamped extends Comparable
{
  /**
   * Sorting order comes from the inherited compareTo, not from this method.
   */
  long getNumericalTime();
}
