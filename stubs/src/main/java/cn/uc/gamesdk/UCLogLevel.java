package cn.uc.gamesdk;

/**
 * Stand-in for the UC SDK's class that PlatformUtils probes for: its presence marks the UC SDK as
 * in the build; the UC calls themselves go to the channel-SDK stand-in through UtilsUc.
 */
public class UCLogLevel {
}
