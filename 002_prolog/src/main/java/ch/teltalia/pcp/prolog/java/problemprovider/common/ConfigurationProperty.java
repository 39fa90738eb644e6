package ch.teltalia.pcp.prolog.java.problemprovider.common;

/**
 * Enumeration to hold all properties for the configuration as enumeration, to ensure,
 * only these values can be used for configuration. Also allows to build a wrapper function,
 * to safely use "getProperty" or "getPropertyList" from Configuration class,
 * while using "string" value will result in a compile error, in case the property name
 * is not correct.
 */
public enum ConfigurationProperty {
    /**
     * List of all problem issuer classes, to be solved by this server.
     */
    PROBLEMS_LIST("ch.teltalia.pcp.prolog.java.problemprovider.problems.list"),
    /**
     * Base-URI of the server (required for the services).
     */
    BASI_URI("ch.teltalia.pcp.prolog.java.problemprovider.base.uri"),
    /**
     * Logger format to display all messages in a user readable form.
     */
    LOGGER_FORMAT("ch.teltalia.pcp.prolog.java.problemprovider.logger.format");

    /**
     * This is the exact key in Configuration's Properties. It must match the literals there, and
     * setPort also hard-codes the base URI key.
     */
    private final String propertyString;

    /**
     * Constructor with underlying internally used property as param.
     * @param property internally used string in configuration
     */
    ConfigurationProperty(String property) {
        this.propertyString = property;
    }

    /**
     * Return the underlying used configuration string.
     *
     * @return property string
     */
    public String getPropertyString() {
        return this.propertyString;
    }
}
