/*
 * Renders a param element with an added atwdChannel attribute, for example channel 2 adds
 * atwdChannel='2'.
 */
package icecube.testdaq.control.test;

class ConfigParamChannel
    extends ConfigParam
{
    private int channel;

    ConfigParamChannel(String name, int value, int channel)
    {
        super(name, value);

        // Any other name stops construction with an Error, so the channel attribute can only
        // appear on these two per-channel parameters.
        if (!name.equals("NUM_SAMPLES") && !name.equals("SAMPLE_SIZE")) {
            throw new Error("Parameter '" + name +
                            "' shouldn't have atwdChannel attribute");
        }

        this.channel = channel;
    }

    String getExtraAttrString()
    {
        return " atwdChannel='" + channel + "'";
    }
}
