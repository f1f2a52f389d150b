/*
 * Swing panel plotting an integer series as a connected line over a labelled grid. setData scales
 * values to pixel heights, resamples them to one byte per plot column and repaints; paintComponent
 * draws the grid, then the line.
 */
package icecube.testdaq.ezplot;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

public class PlotPanel extends JPanel
{
    public static final int X_GRID_SPACE = 40;
    public static final int Y_GRID_SPACE = 8;
    public static final int GRID_SCALE = 5;

    private int width;
    private int height;
    private int plotHeight;
    private byte[] normalizedData;


    public PlotPanel(int width, int height, int plotHeight)
    {
        // width and height cover only the plot area; the preferred size adds the margins back.
        this.width = width - X_GRID_SPACE;
        this.height = height - Y_GRID_SPACE;
        this.plotHeight = plotHeight;
        setBackground(Color.WHITE);
        normalizedData = null;
        setPreferredSize(new Dimension(this.width + X_GRID_SPACE,
            this.height + Y_GRID_SPACE));
    }


    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        g.setFont(new Font("Dialog", Font.BOLD, 10));
        g.setColor(Color.LIGHT_GRAY);
        drawGrid(g);

        if(normalizedData == null)
        {
            return;
        }

        g.setColor(Color.BLACK);
        for(int i = 0; i < width - 1; i++)
        {
            // Each column i gets a vertical segment from value i to value i+1, joining into a
            // continuous trace; value 0 sits at y = height + 3.
            g.drawLine(X_GRID_SPACE + i,
                height + Y_GRID_SPACE / 2 - 1 - (normalizedData[i] & 0xFF),
                X_GRID_SPACE + i,
                height + Y_GRID_SPACE / 2 - 1 - (normalizedData[i + 1] & 0xFF));
        }
    }


    public void setData(int[] data)
    {
        int newVal;

        if(data.length == 0)
        {
            // Empty input plots a flat zero line and returns without repaint.
            normalizedData = trimData(new int[] {0, 0, 0});
            return;
        }

        int[] newData = new int[data.length];

        for(int i = 0; i < data.length; i++)
        {
            // Scales and clamps: height 100, plotHeight 1000, value 500 gives 500*99/1000 = 49;
            // value 2000 gives 198, clamped to 99.
            newVal = (data[i] * (height - 1)) / plotHeight;
            newData[i] = newVal > (height - 1) ? (height - 1) : newVal;
        }

        normalizedData = trimData(newData);
        repaint();
    }


    private void drawGrid(Graphics g)
    {
        int pixel, strW;
        int halfHeight = g.getFontMetrics().getHeight() / 2;

        // Marks step by plotHeight / 5: plotHeight 1000 gives 0, 200, 400, 600, 800, each labelled
        // right-aligned left of the plot.
        for(int mark = 0; mark < plotHeight; mark += (plotHeight / GRID_SCALE))
        {
            pixel = getPixel(mark);
            strW = g.getFontMetrics().stringWidth("" + mark);
            g.drawString("" + mark, X_GRID_SPACE - 2 - strW,
                pixel + halfHeight - 2);
            g.drawLine(X_GRID_SPACE, pixel, width - 1 + X_GRID_SPACE, pixel);
        }
    }


    private int getPixel(int mark)
    {
        // Height 100, plotHeight 1000, mark 500 gives 100 + 4 - 1 - 50 = 53.
        return(height + Y_GRID_SPACE / 2 - 1 -
            (int) ((double) mark * height / plotHeight));
    }


    // resample the data to exactly width points, dropping or repeating values
    private byte[] trimData(int[] data)
    {
        byte[] trimmedData = new byte[width];
        int overload, underload;
        double ratio, count;

        if(data.length > width)
        {
            overload = data.length - width;

            // Skips one input whenever the running fraction reaches 1: 150 values into width 100
            // gives ratio 0.5, keeping two of every three.
            ratio = (double) overload / width;
            count = ratio;

            for(int i = 0, tempCount = 0; i < data.length; i++)
            {
                if(count >= 1)
                {
                    count--;
                    continue;
                }
                trimmedData[tempCount] = (byte) data[i];

                tempCount++;
                count += ratio;
            }
            return trimmedData;
        }else if(data.length < width)
        {

            underload = width - data.length;

            // Repeats a value (i-- rereads it) whenever the fraction reaches 1: 50 values into
            // width 100 gives ratio 1, writing each twice.
            ratio = (double) underload / data.length;
            count = ratio;

            for(int i = 0, tempCount = 0; i < data.length; i++)
            {
                if(count >= 1)
                {
                    count--;
                    trimmedData[tempCount] = (byte) data[i];

                    tempCount++;
                    i--;
                }else
                {
                    trimmedData[tempCount] = (byte) data[i];
                    tempCount++;
                    count += ratio;
                }
            }
            return trimmedData;
        }

        for(int i = 0; i < width; i++)
        {
            trimmedData[i] = (byte) data[i];
        }

        return trimmedData;
    }
}
