package JalroVik;

/**
 * A part of DriverOptions; nothing in the driver calls DriverOptions, so it has no members.
 */
public interface DriverFeatures
{
}
