package ch.teltalia.pcp.prolog.problemprovider.common;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * The configuration provides access to the internal properties of the ProblemProvider and
 * allows setting a new port.
 */
public final class Configuration {

    public static final Logger LOGGER = Logger.getLogger("ch.teltalia.pcp.prolog.problemprovider.logger");
    private static Properties properties;
    /**
     * Default port, used in the base URI unless setPort is called with another value.
     */
    private static int port = 16316;

    /**
     * sets the port to use with the server.
     *
     * @param port a valid port number used with the HTTP server.
     */
    public static void setPort(final int port) {
        Configuration.port = port;
        properties.setProperty("ch.teltalia.pcp.prolog.problemprovider.base.uri", "http://localhost:" + Configuration.port + "/");
    }

    private Configuration() {
        // prevent instantiation
    }

    private static Properties getProperties() throws IOException {
        // The properties are built only once, under the class lock, so concurrent first calls see
        // a single instance.
        synchronized (Configuration.class) {
            if (properties == null) {
                properties = new Properties();

                // Each comma-separated entry is a fully qualified class name. Entries are read
                // through getPropertyList.
                properties.setProperty("ch.teltalia.pcp.prolog.problemprovider.problems.list", "ch.teltalia.pcp.prolog.problemprovider.problems.relationship.RelationshipService,ch.teltalia.pcp.prolog.problemprovider.problems.sudoku.SudokuService,ch.teltalia.pcp.prolog.problemprovider.problems.addition.AdditionService,ch.teltalia.pcp.prolog.problemprovider.problems.animal.AnimalService,ch.teltalia.pcp.prolog.problemprovider.problems.wordfromdigit.WordFromDigitService");
                properties.setProperty("ch.teltalia.pcp.prolog.problemprovider.base.uri", "http://localhost:" + port + "/");
                properties.setProperty("ch.teltalia.pcp.prolog.problemprovider.logger.format", "[%1$tl:%1$tM:%1$tS %1$Tp] %4$s: %5$s%n");
            }
        }

        return properties;
    }

    /**
     * returns the value of a single property out of the properties.
     *
     * @param property key of the property to search for
     * @return value of the property that was searched
     */
    public static String getProperty(final ConfigurationProperty property) {
        // A missing key or a failed load both give "", so callers cannot tell the two apart.
        try {
            return getProperties().getProperty(property.getPropertyString(), "");
        } catch (IOException ex) {
            return "";
        }
    }

    /**
     * returns a list of the comma-seperated values of a single property out of the properties.
     * If the corresponding property has an empty value an empty list is returned.
     *
     * @param property key of the property to search for
     * @return list out of values of the property that was searched,
     * also returns a list if the property is not present.
     */
    public static List<String> getPropertyList(final ConfigurationProperty property) {
        List<String> propertyList = new ArrayList<>();
        String[] splittedProperties;
        try {
            // split(",") on "" gives one empty element, which is filtered out below. For example,
            // "a,,b" gives [a, b], and "" gives an empty list.
            splittedProperties = getProperties().getProperty(property.getPropertyString(), "").split(",");
        } catch (IOException ex) {
            // return an empty list if the properties could not be loaded.
            return propertyList;
        }
        addNonEmptyValuesToList(splittedProperties, propertyList);
        return propertyList;
    }

    private static void addNonEmptyValuesToList(final String[] splittedProperties, final List<String> propertyList) {
        for (String singlePropertyValue: splittedProperties) {
            if (!"".equals(singlePropertyValue)) {
                propertyList.add(singlePropertyValue);
            }
        }
    }
}
