/*
 * Counts transferred bytes to give a sampled current rate and a whole-transfer average, timed with
 * SystemClock.uptimeMillis(). addBytes feeds both counters. updateSpeed turns the bytes gathered
 * since the last sample into bytesPerSecond and opens a new window, and getSpeed reuses that value
 * for up to a second. recordSampleTime fixes the end time used by the average.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Locale;

/**
 * 基于增量采样计算“当前速度”的工具类。
 *
 * <p>调用方通过 {@link #addBytes(long)} 累计传输的字节数，{@link #getSpeed()} 返回最近一次采样得到的速度，
 * {@link #getAverageSpeed()} 返回整个传输过程的平均速度。</p>
 */
public class TransferSpeedMeter {

    /** 上次累计速度时间 */
    public long lastUpdateTime;
    /** 自上次累计后新增的字节数 */
    public long bytesSinceSample;
    /** 最新累计得到的速度（字节/秒） */
    public long bytesPerSecond;

    /** 本次传输开始时间（第一次 addBytes 时记录） */
    public long startTime;
    /** 调用 recordSampleTime 时记录的结束时间，为 0 时平均速度按当前时间计算 */
    public long lastSampleTime;
    /** 本次传输累计字节数量 */
    public long totalBytes;

    /** 追加传输字节数 */
    public synchronized void addBytes(long count) {
        // startTime doubles as the started flag, so only the first call after construction or
        // reset stamps both times.
        if (startTime == 0) {
            startTime = lastUpdateTime = currentUptime();
        }
        bytesSinceSample += count;
        totalBytes += count;
    }

    /** 记录平均速度计算所用的结束时间 */
    public synchronized void recordSampleTime() {
        lastSampleTime = currentUptime();
    }

    /** 重新计算速度（至少一段时间后），防止波动过大 */
    public synchronized long getSpeed() {
        long now = currentUptime();
        long elapsed = now - lastUpdateTime;
        // Within a second of the last sample a nonzero cached rate is returned; 400 ms after a
        // 2000 B/s sample it still returns 2000.
        if (elapsed < 1000) {
            long speed = bytesPerSecond;
            if (speed != 0) {
                return speed;
            }
        }
        // With no rate yet, the first sample waits for 500 ms; at 700 ms with 70000 bytes the
        // refresh gives 100000 B/s.
        if (bytesPerSecond == 0 && elapsed < 500) {
            return 0;
        }
        return refreshSpeed();
    }

    /**
     * 获取从第一次调用 addBytes 开始到结束时间（未记录时为当前时间）的平均速度。
     * @return 平均速度（字节/秒）
     */
    public synchronized long getAverageSpeed() {
        long now = lastSampleTime != 0 ? lastSampleTime : currentUptime();
        long elapsed = now - startTime;
        // Math.max keeps a zero span from dividing by zero; 5000 bytes over 2000 ms gives 2500
        // B/s.
        return (long)((float) totalBytes / Math.max(1L, elapsed) * 1000f);
    }

    public long refreshSpeed() {
        updateSpeed();
        return bytesPerSecond;
    }

    public synchronized long getElapsedTime() {
        return currentUptime() - lastUpdateTime;
    }

    /** 以 1024 进制格式化的速度文本 */
    public String getRawSpeedText() {
        // refreshSpeed opens a new window, so this getter and getSpeedText consume the bytes
        // counted since the last sample.
        return getBytesPerSecond(refreshSpeed(), false);
    }

    public String getSpeedText() {
        return getBytesPerSecond(refreshSpeed(), true);
    }

    /** 与 getSpeedText 相同，以 1000 进制格式化的速度文本 */
    public String getSpeedDisplay() {
        return getSpeedText();  // 例如 "1.5 MB/s"
    }

    public String getLastSpeedText() {
        // Formats the stored rate without sampling, leaving the window untouched.
        return getBytesPerSecond(bytesPerSecond, true);
    }

    public synchronized void updateSpeed() {
        long now = currentUptime();
        long delta = bytesSinceSample;
        // Before any addBytes, lastUpdateTime is 0, so this window spans the whole uptime.
        long elapsed = Math.max(1, now - lastUpdateTime);
        bytesSinceSample = 0;
        lastUpdateTime = now;
        bytesPerSecond = (long)((float)delta / elapsed * 1000f);
    }

    public long currentUptime() {
        return SystemClock.uptimeMillis();
    }

    /** 供外部重置（如开始一次新的传输时调用） */
    public synchronized void reset() {
        // Zeroing startTime makes the next addBytes restart startTime and the sampling window.
        lastUpdateTime = 0;
        bytesSinceSample = 0;
        bytesPerSecond = 0;
        startTime = 0;
        lastSampleTime = 0;
        totalBytes = 0;
    }

    // 即时速度计算
    public String getInstantSpeedText() {
        return getBytesPerSecond(getSpeed(), true);
    }

    // 平均速度计算
    public String getAverageSpeedText() {
        return getBytesPerSecond(getAverageSpeed(), true);
    }

    /** 与 getAverageSpeedText 相同 */
    public String getOverallSpeedText() {
        return getAverageSpeedText();
    }

    private static String formatBytes(long bytes, boolean positive) {
        int unit = positive ? 1000 : 1024;
        // Values below one unit, including zero and negatives, print as plain bytes.
        if (bytes < unit) {
            return bytes + " B";
        }
        // For 1500 with unit 1000 the log ratio is about 1.06, so exp is 1 and the text is 1.5 kB;
        // 2048 with unit 1024 gives 2.0 KiB.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (positive ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (positive ? "" : "i");
        return String.format(Locale.ENGLISH, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    private static String getBytesPerSecond(long bytes, boolean positive) {
        String result = formatBytes(bytes, positive);
        result += "/s";
        return result;
    }
}
