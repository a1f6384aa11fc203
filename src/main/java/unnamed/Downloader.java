package unnamed;

/** A downloader an update configuration may name (UpgraderConfiger.downloader). */
public interface Downloader {
}
