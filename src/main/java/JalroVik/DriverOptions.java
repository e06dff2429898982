/*
 * Interface for a driver's settings, state, features, name, enabled flag and named options, and
 * for creating a Mapping from a MappingSpec.
 */
package JalroVik;

public interface DriverOptions
{
	public DriverSettings getSettings();

	public DriverState getState();

	public DriverFeatures getFeatures();

	public String getName();

	public boolean isEnabled();

	public boolean hasOption(String option);

	public String getOption(String option);

	public Mapping createMapping(String name, MappingSpec mapping);
}
