/*
 * Phases a pull-to-refresh layout can be in, from idle to a forced refresh.
 */
package app.ui.pulltorefresh;

/** States of a pull-to-refresh layout. */
public enum PullState {
    IDLE,
    PULL_TO_REFRESH,
    RELEASE_TO_REFRESH,
    REFRESHING,
    FORCED_REFRESHING
}
