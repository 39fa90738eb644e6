package ch.teltalia.pcp.prolog.problemprovider.common;

/**
 * enum of all properties which can be listed and put into the configuration.
 * allows better handling of different properties and values.
 */
public enum ConfigurationProperty {

    /**
     * Each key must match a key set in Configuration.getProperties. An unmatched key makes
     * getProperty return "".
     */
    PROBLEMS_LIST("ch.teltalia.pcp.prolog.problemprovider.problems.list"),
    BASI_URI("ch.teltalia.pcp.prolog.problemprovider.base.uri"),
    LOGGER_FORMAT("ch.teltalia.pcp.prolog.problemprovider.logger.format");

    private final String propertyString;

    private ConfigurationProperty(final String property) {
        this.propertyString = property;
    }

    /**
     * returns the string that contains the name of the property.
     * can be used to access the property out of the configuration.
     *
     * @return String that can be used as a key to access the properties
     */
    public String getPropertyString() {
        return propertyString;
    }
}
