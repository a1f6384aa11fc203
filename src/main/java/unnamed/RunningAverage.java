package unnamed;

/**
 * Running average of float samples:
 * 1. store the total of the samples and their number
 * 2. the average is total / number
 * 3. when the number reaches Integer.MAX_VALUE, halve both total and number
 */
public class RunningAverage {

    private float total;
    private int count;

    public void addSample(float sample)
    {
        total += sample;
        count++;

        // Halve both so the count does not overflow
        if (count == Integer.MAX_VALUE)
        {
            total = total / 2;
            // Integer.MAX_VALUE is odd: 2147483647 / 2 gives 1073741823, so the average shifts
            // very slightly.
            count = count / 2;
        }
    }

    public float average()
    {
        // Avoids 0f/0, which would be NaN.
        if (count == 0) return 0;
        return total / count;
    }

}
