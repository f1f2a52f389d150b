/*
 * Defines the numeric error codes reported for DAQ data-quality failures and turns each back into
 * readable text. The codes are int constants numbered 1 through 27 with no gaps. getMessage maps
 * them with a single switch, so a code must be declared here and also given a case there before
 * its text can be fetched.
 */
package icecube.testdaq.test;

// following class maintains the set of DAQ error conditions
public class DataQualityErrorCodes
{
    // error code values:
    public static final int MISSING_ZIP_ENTRY                    =  1;
    public static final int BAD_ZIP_ARCHIVE                      =  2;
    public static final int RECORD_FORMAT_ERROR                  =  3;
    public static final int RECORD_IO_ERROR                      =  4;
    public static final int HIT_RECORD_CONFIG_CONFLICT           =  5;
    public static final int DOM_MISSING                          =  6;
    public static final int MON_STREAM_MISSING                   =  7;
    public static final int TCALIB_STREAM_MISSING                =  8;
    public static final int BAD_HEADER_XML                       =  9;
    public static final int BAD_HEADER_FORMAT                    = 10;
    public static final int BAD_DATA_FORMAT_CONFIG               = 11;
    public static final int BAD_MONITOR_RATE                     = 12;
    public static final int BAD_TCALIB_RATE                      = 13;
    public static final int BAD_EXTERN_RATE                      = 14;
    public static final int NOT_ENOUGH_MON_RECORDS               = 15;
    public static final int NOT_ENOUGH_EXTERN_RECORDS            = 16;
    public static final int NOT_ENOUGH_TCALIB_RECORDS            = 17;
    public static final int SHORT_ACTIVE_HIT_TIME                = 18;
    public static final int SHORT_ACTIVE_MON_TIME                = 19;
    public static final int SHORT_ACTIVE_TCALIB_TIME             = 20;
    public static final int SHORT_ACTIVE_EXTERN_TIME             = 21;
    public static final int EXTERN_RECORD_CONFIG_CONFLICT        = 22;
    public static final int BAD_EXTERNAL_DATA                    = 23;
    public static final int RAPCAL_ERROR                         = 24;
    public static final int HIT_RECORD_DISCREPANCY               = 25;
    public static final int MONITOR_HIT_UTC_DISCREPANCY          = 26;
    /**
     * HIT_LAG is the highest code, so a new code would continue at 28 and needs its own case in
     * getMessage, or asking for its text throws.
     */
    public static final int HIT_LAG                              = 27;

    /**
     * Returns the fixed description for a code. Only the values 1 through 27 are recognized;
     * anything else, including 0 or a negative number, throws IndexOutOfBoundsException whose
     * message is the code itself, for example "42".
     */
    static public String getMessage(int code)
    {
        // Each case label is one of the constants, so giving two constants the same value makes
        // this switch fail to compile, which keeps the codes distinct.
        switch (code) {
        case MISSING_ZIP_ENTRY:  return "Missing zip entry";
        case BAD_ZIP_ARCHIVE: return "Bad zip archive";
        case RECORD_FORMAT_ERROR: return "Record format error";
        case RECORD_IO_ERROR: return "Record i/o error";
        case HIT_RECORD_CONFIG_CONFLICT: return "Conflicting hit record format";
        case DOM_MISSING: return "Requested DOM not present in hit stream";
        case MON_STREAM_MISSING: return "DOM data stream missing in mon entry";
        case TCALIB_STREAM_MISSING: return "DOM data stream missing in tcalib entry";
        case BAD_HEADER_XML: return "Invalid header XML";
        case BAD_HEADER_FORMAT: return "Bad header format";
        case BAD_DATA_FORMAT_CONFIG: return "Data format found does not strictly adhere to run configuration";
        // The monitor rate must equal the configured rate, while the next two texts ask only that
        // the tcalib and external rates reach a minimum.
        case BAD_MONITOR_RATE: return "Monitor rate not equal to specification in run configuration";
        case BAD_TCALIB_RATE: return "Time calibration rate less than required";
        case BAD_EXTERN_RATE: return "External monitor rate less than required";
        case NOT_ENOUGH_MON_RECORDS: return "Too few monitor records";
        case NOT_ENOUGH_EXTERN_RECORDS: return "Too few external monitor records";
        case NOT_ENOUGH_TCALIB_RECORDS: return "Too few time calibration records";
        // The four SHORT_ACTIVE texts cover both a late start and an early end of a stream, so the
        // code alone does not say which one happened.
        case SHORT_ACTIVE_HIT_TIME: return "Unexpected late beginning / early termination of hit stream";
        case SHORT_ACTIVE_MON_TIME: return "Unexpected late beginning / early termination of monitor stream";
        case SHORT_ACTIVE_TCALIB_TIME: return "Unexpected late beginning / early termination of tcalib stream";
        case SHORT_ACTIVE_EXTERN_TIME: return "Unexpected late beginning / early termination of ex. monitor stream";
        case EXTERN_RECORD_CONFIG_CONFLICT: return "Conflicting external monitor record configuration";
        case BAD_EXTERNAL_DATA: return "External monitor data does not match run description specification";
        case RAPCAL_ERROR: return "Error in UTC time calibration -- clock ratio is not 250";
        case HIT_RECORD_DISCREPANCY: return "Significant relative hit record discrepancy -- too few / many records";
        case MONITOR_HIT_UTC_DISCREPANCY: return "Monitor UTC interval does not match hit UTC interval";
        case HIT_LAG: return "Abnormal lag in hit records";
        // Unknown codes get no generic text, so a caller passing an unchecked value must be ready
        // for this exception.
        default: throw new IndexOutOfBoundsException(""+code);
        }
    }
}
