package icecube.testdaq.ezplot;

public interface HitRecord extends Record
{
  /**
   * The first four codes are single bits, so they can be combined.
   */
  public static final int LC_MODE_UNKNOWN  = 16;
  public static final int LC_MODE_UPPER    = 8;
  public static final int LC_MODE_LOWER    = 4;
  public static final int LC_MODE_FB       = 2;

  public static final int LC_MODE_UPPER_AND_LOWER = 1;
  /**
   * UPPER_OR_LOWER is 8 + 4 = 12, both bits set. UPPER_AND_LOWER is the separate value 1, not a
   * bit combination.
   */
  public static final int LC_MODE_UPPER_OR_LOWER = LC_MODE_UPPER + LC_MODE_LOWER;

  /** Test trigger -- during typical operation not used */
  public static final int TRIGGER_MODE_TEST_TRIGGER = 0;
  /** CPU-triggered data */
  public static final int TRIGGER_MODE_CPU_TRIGGER  = 1;
  /** Trigger from discriminator */
  public static final int TRIGGER_MODE_DISC_TRIGGER = 2;
  /** Trigger from FB */
  public static final int TRIGGER_MODE_FB_TRIGGER   = 3;

  public int[] getATWDCh0Data();
  public int[] getATWDCh1Data();
  public int[] getATWDCh2Data();
  public int[] getATWDCh3Data();
  public int[] getFADCData();

  public String getDOMTimeStamp();
  public String getUTCTimeStamp();

  /** LC mode field.
      One of the following:
      LC_MODE_UPPER, LC_MODE_LOWER, LC_MODE_FB,
      LC_MODE_UPPER_AND_LOWER, LC_MODE_UPPER_OR_LOWER, LC_MODE_UNKNOWN */
  public int getLcMode();

  /** Trigger mode info from hit.  Will be one of:
  TRIGGER_MODE_TEST_TRIGGER, TRIGGER_MODE_CPU_TRIGGER, TRIGGER_MODE_DISC_TRIGGER, TRIGGER_MODE_FB_TRIGGER */
  public int getTriggerMode();
}
