package unnamed;

/** An installer an update configuration may name (UpgraderConfiger.installer). */
public interface Installer {
}
