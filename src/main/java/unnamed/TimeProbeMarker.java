/*
 * Declares an empty interface that only extends TimeProbeBase, adding no members.
 */
package unnamed;

public interface TimeProbeMarker extends TimeProbeBase {

}
