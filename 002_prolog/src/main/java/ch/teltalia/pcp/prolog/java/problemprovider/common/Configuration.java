package ch.teltalia.pcp.prolog.java.problemprovider.common;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Configuration for the application. Contains helping functions, to get specific configuration properties
 * and to get the logger.
 */
public final class Configuration {
    public static final Logger LOGGER = Logger.getLogger("ch.teltalia.pcp.prolog.java.problemprovider.logger");

    /**
     * Built lazily, under the class lock, by getProperties.
     */
    private static Properties properties; // properties shall be initialized when needed first
    private static int port = 16316; // default value; this might be overwritten by the startup call

    private Configuration() {
        // utility class, not to be instantiated
    }

    /**
     * Set the port (as integer).
     *
     * @param port port to set
     */
    public static void setPort(int port) {
        Configuration.port = port;
        // if properties are not built yet, they will pick up the new port when built
        if (properties != null) {
            // setupEnvironment reads the logger format before setting the port, so the properties
            // already exist with the default port, and the base URI must be rewritten here.
            properties.setProperty(
                "ch.teltalia.pcp.prolog.java.problemprovider.base.uri",
                "http://localhost:" + Configuration.port + "/"
            );
        }
    }

    /**
     * Get the properties to use.
     *
     * @return Properties for the application
     * @throws IOException Exception, in case properties can't be built
     */
    private static Properties getProperties() throws IOException {
        // to be safe, lock, in case several threads would create the first property object
        // => would lead to different initializations
        synchronized (Configuration.class) {
            // The check and the creation share one lock, so only a single Properties instance is
            // ever built.
            if (properties == null) {
                properties = new Properties();

                // define problems, which shall be checked by the problem provider
                properties.setProperty(
                        "ch.teltalia.pcp.prolog.java.problemprovider.problems.list",
                        "ch.teltalia.pcp.prolog.java.problemprovider.problems.relationship.RelationshipService,ch.teltalia.pcp.prolog.java.problemprovider.problems.sudoku.SudokuService,ch.teltalia.pcp.prolog.java.problemprovider.problems.addition.AdditionService,ch.teltalia.pcp.prolog.java.problemprovider.problems.animal.AnimalService,ch.teltalia.pcp.prolog.java.problemprovider.problems.wordfromdigit.WordFromDigitService"
                );

                // set base URI (used to publish services)
                properties.setProperty(
                        "ch.teltalia.pcp.prolog.java.problemprovider.base.uri",
                        "http://localhost:" + port +"/"
                );

                // define the logger format in a human readable way
                properties.setProperty(
                        "ch.teltalia.pcp.prolog.java.problemprovider.logger.format",
                        "[%1$tl:%1$tM:%1$tS %1$Tp] %4$s: %5$s%n"
                );
            }
        }

        return properties;
    }

    /**
     * Return the property, represented by parameter, as string.
     *
     * @param property property, which defines the property to return
     * @return as property represented value; empty string, if not found
     */
    public static String getProperty(ConfigurationProperty property) {
        try {
            // A missing key yields "" rather than null.
            return getProperties().getProperty(property.getPropertyString(), "");
        } catch (IOException ex) {
            return "";
        }
    }

    /**
     * Retrieves the property, represented by parameter as string list.
     * (Comma is used as list separator. In case property is null or empty string is found,
     * or IOException is thrown, will return empty list.)
     *
     * @param property property, which defines the property to return
     * @return a list of all elements, or empty list, if the property is not defined
     */
    public static List<String> getPropertyList(ConfigurationProperty property) {
        // initialize the problem list
        List<String> propertyList = new ArrayList<>();

        String[] splittedProperties;
        try {
            // use comma as divider to split properties
            splittedProperties = getProperties().getProperty(property.getPropertyString(), "").split(",");
        } catch (IOException ex) {
            return propertyList;
        }

        addNonEmptyValuesToList(splittedProperties, propertyList);

        return propertyList;
    }

    /**
     * Add none empty strings from array to list.
     *
     * @param splittedProperties  array of strings
     * @param propertyList list to add none empty strings to
     */
    private static void addNonEmptyValuesToList(String[] splittedProperties, List<String> propertyList) {
        for (String singlePropertyValue : splittedProperties) {
            if (!"".equals(singlePropertyValue)) {
                propertyList.add(singlePropertyValue);
            }
        }
    }
}
