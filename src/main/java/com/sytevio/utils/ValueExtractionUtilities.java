package com.sytevio.utils;

import com.sytevio.exceptions.FieldInvalidValueException;
import com.sytevio.exceptions.FieldNonmumericValueSuppliedForNumberException;
import com.sytevio.exceptions.FieldStringLengthLessThanMinimumException;
import com.sytevio.exceptions.FieldValueGreaterThanMaximumException;
import com.sytevio.exceptions.FieldValueLessThanMinimumException;
import com.sytevio.exceptions.PayloadRequiredFieldMissingException;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.List;

import javax.json.JsonArray;
import javax.json.JsonNumber;
import javax.json.JsonObject;
import javax.json.JsonString;
import javax.json.JsonValue;
import javax.json.JsonValue.ValueType;

/**
 * ValueExtractionUtilities provides static methods for extracting actual values from Json objects
 * and for validating the extracted values.
 */
public class ValueExtractionUtilities {

    /**
     * The number of milliseconds since epoch that corresponds to:
     * <pre>
     * year 1900-January-01 00:00:00
     * </pre>
     * <p>It is the lower bound value we consider acceptable to legitimate timestamp
     * values.</p>
     */
    private static long year_1900;

    /**
     * The number of milliseconds since epoch that corresponds to:
     * <pre>
     * year 2050-January-01 00:00:00
     * </pre>
     * <p>It is the upper bound value we consider acceptable to legitimate timestamp
     * values.</p>
     */
    private static long year_2050;


    //Perform static initializations, like the extremes for timestamp milliseconds permitted.
    static {
        //Convenience dates for validation purposes.
        Calendar minimumCalendar
                    = PortableUtils.getCalendarInstance();

        //The minimum Java time to consider as a valid time, given the Java epoch of
        //January 1 1970 midnight in UTC.
        minimumCalendar.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        // The milliseconds depend on the time zone of the Calendar returned by
        // PortableUtils.getCalendarInstance, since the fields are set as local time in that
        // calendar. The MILLISECOND field is not cleared by this set call.
        year_1900 = minimumCalendar.getTimeInMillis();

        //The maximum Java time to consider as a valid time, given the Java epoch of
        //January 1 1970 midnight in UTC.
        Calendar maximumCalendar
                    = PortableUtils.getCalendarInstance();

        maximumCalendar.set(Calendar.HOUR, 11);
        maximumCalendar.set(Calendar.MINUTE, 59);
        maximumCalendar.set(Calendar.SECOND, 59);
        maximumCalendar.add(Calendar.YEAR, 5);
        // This six-argument set replaces year, month, day, hour of day, minute and second, so
        // year_2050 is midnight on 2050-01-01 in the calendar's zone, plus any milliseconds the
        // instance held.
        maximumCalendar.set(2050, Calendar.JANUARY, 1, 0, 0, 0);
        year_2050 = maximumCalendar.getTimeInMillis();
    }

    /**
     * Extract a String value defined in a JsonObject using a key value.  If the data isn't present, or doesn't exist,
     * a null value is returned.
     *
     * <p>Note that the String returned will be trimmed of leading and trailing whitespace.</p>
     *
     * @param json the JsonObject to pull the value from.
     * @param fieldKey a key to use to get a String value from the supplied JsonObject.
     * @return The String value contained in the supplied JsonObject.  If none exists, a null String is returned.
     * @throws FieldInvalidValueException if a value in the JsonObject mapped by fieldKey does not evaluate to a String
     * object.
     */
    public static String extractStringValue(JsonObject json, String fieldKey) {

        // The single-key form is optional, allows any length, and trims whitespace.
        return extractStringValue(json, fieldKey, false, 0);
    }

    /**
     * Extract a String value defined in a JsonObject using a key value.  If the data isn't present, or doesn't exist,
     * an exception is thrown (if the supplied isRequired value is set to true).
     *
     * <p>Note that the String returned will be trimmed of leading and trailing whitespace.</p>
     *
     * @param json the JsonObject to pull the value from.
     * @param fieldKey a key to use to get a String value from the supplied JsonObject.
     * @param isRequired true generates a PayloadRequiredFieldMissingException exception
     *                   if there isn't a corresponding value in the JsonObject for the supplied key.
     * @param minLength The minimum length expected for the String value.  Zero means a zero length String is acceptable.
     * @return The String value contained in the supplied JsonObject.  If none exists, a null String is returned.
     * @throws FieldInvalidValueException if a value in the JsonObject mapped by fieldKey does not evaluate to a String
     * object.
     * @throws PayloadRequiredFieldMissingException if isRequired has a value of true and the supplied JsonObject does
     * not contain the supplied fieldKey.
     */
    public static String extractStringValue(JsonObject json, String fieldKey, boolean isRequired, int minLength) {

        // Trimming is on by default for this overload.
        return extractStringValue(json, fieldKey, isRequired, minLength, true);
    }

    /**
     * Extract a String value defined in a JsonObject using a key value.  If the data isn't present, or doesn't exist,
     * an exception is thrown (if the supplied isRequired value is set to true).
     *
     * @param json the JsonObject to pull the value from.
     * @param fieldKey a key to use to get a String value from the supplied JsonObject.
     * @param isRequired true generates a PayloadRequiredFieldMissingException exception
     *                   if there isn't a corresponding value in the JsonObject for the supplied key.
     * @param minLength The minimum lenght expected for the String value.  Zero means a zero length String is acceptable.
     * @param trimWhitespace indicates whether leading and trailing whitespace is trimmed off the result or
     * left as is.
     * @return The String value contained in the supplied JsonObject.  If none exists, a null String is returned.
     * @throws FieldInvalidValueException if a value in the JsonObject mapped by fieldKey does not evaluate to a String
     * object.
     * @throws PayloadRequiredFieldMissingException if isRequired has a value of true and the supplied JsonObject does
     * not contain the supplied fieldKey.
     */
    public static String extractStringValue(JsonObject json, String fieldKey, boolean isRequired, int minLength, boolean trimWhitespace) {
        // A missing key returns null before minLength is looked at, so minLength only applies to
        // values that are present.
        if (!json.containsKey(fieldKey)){
            if (isRequired){
                throw new PayloadRequiredFieldMissingException(fieldKey);
            }
            return null;
        }

        JsonValue jsonValue = json.get(fieldKey);

        // throwFieldInvalidValueForJsonValue always throws, so the getString call below is only
        // reached for STRING values; a JSON null or number here is reported as an invalid value,
        // not as missing.
        if (jsonValue.getValueType() != ValueType.STRING){
            throwFieldInvalidValueForJsonValue(jsonValue, fieldKey);

        }

        //By this point we know we have a String value
        String retVal = json.getString(fieldKey);

        if (trimWhitespace){
            retVal = retVal.trim();
        }

        // The length is checked after trimming, so "  a " with minLength 2 passes when
        // trimWhitespace is false but fails when it is true.
        if (retVal.length() < minLength){
            throw new FieldStringLengthLessThanMinimumException(fieldKey, retVal, minLength);
        }

        return retVal;
    }

    /**
     * Returns a Long object that is the numeric specification of the ID for a given database object.
     * <p>The ID is extracted from the supplied JsonObject.</p>
     * @param json The JsonObject to extract the ID value from.
     * @param fieldKey The key of the value inside the JsonObject whose id should be extracted.
	 * @return A Long object that is the value for the supplied dbObjectID.  null is returned if the supplied
	 * JsonObject does not contain a value for the supplied fieldKey.
     * @throws FieldNonmumericValueSuppliedForNumberException if the value inside the supplied JsonObject
     * is not a numeric type.
	 */
    public static Long extractDatabaseIDValue(JsonObject json, String fieldKey) {

        return extractDatabaseIDValue(json, fieldKey, false);
    }

    /**
     * Returns a Long object that is the numeric specification of the ID for a given database object.
     * <p>The ID is extracted from the supplied JsonObject.</p>
     * @param json The JsonObject to extract the ID value from.
     * @param fieldKey The key of the value inside the JsonObject whose id should be extracted.
     * @param isRequired true indicates that the fieldKey must be present in the
     *              supplied JsonObject; if not, a PayloadRequiredFieldMissingException is thrown.
	 * @return A Long object that is the value for the supplied dbObjectID.  null is returned if the supplied
	 * JsonObject does not contain a value for the supplied fieldKey.
     * @throws FieldNonmumericValueSuppliedForNumberException if the value inside the supplied JsonObject
     * is not a numeric type.
	 */
    public static Long extractDatabaseIDValue(JsonObject json, String fieldKey, boolean isRequired) {

        // IDs are read the same way as any long value; the minimum of 1 is enforced only by
        // validateDatabaseIDValue.
        return extractLongValue(json, fieldKey, isRequired);
    }

    /**
     * Extract a Long value defined in a JsonObject using a key value.  If the data isn't present, or doesn't exist,
     * a null value is returned.
     *
     * @param json the JsonObject to pull the value from.
     * @param fieldKey a key to use to get a Long value from the supplied JsonObject.
     * @return A Long object that is the value for the supplied dbObjectID.  null is returned if the supplied
	 * JsonObject does not contain a value for the supplied fieldKey.
     * @throws FieldNonmumericValueSuppliedForNumberException if the value inside the supplied JsonObject
     * is a null type or is not a numeric type.
     */
    public static Long extractLongValue(JsonObject json, String fieldKey) {

        return extractLongValue(json, fieldKey, false);
    }

    /**
     * Extract a Long value defined in a JsonObject using a key value.  If the data isn't present, or doesn't exist,
     * an exception is thrown (if the supplied isRequired value is set to true).
     *
     * @param json the JsonObject to pull the value from.
     * @param fieldKey a key to use to get a Long value from the supplied JsonObject.
     * @param isRequired true generates a PayloadRequiredFieldMissingException exception
     *                   if there isn't a corresponding value in the JsonObject for the supplied key.
     * @return A Long object that is the value for the supplied dbObjectID.  null is returned if the supplied
	 * JsonObject does not contain a value for the supplied fieldKey.
     * @throws FieldNonmumericValueSuppliedForNumberException if the value inside the supplied JsonObject
     * is a null type or is not a numeric type.
     * @throws PayloadRequiredFieldMissingException if isRequired has a value of true and the supplied JsonObject does
     * not contain the supplied fieldKey.
     */
    public static Long extractLongValue(JsonObject json, String fieldKey, boolean isRequired) {
        Long retVal = null;

        // A missing required key fails here, so the branch below only reads values for keys that
        // are present.
        if ((!json.containsKey(fieldKey)) && isRequired){
            throw new PayloadRequiredFieldMissingException(fieldKey);
        }

        if ((json.containsKey(fieldKey) && (json.get(fieldKey) != null)) || isRequired){
            //If json contains the specified field key, but the corresponding value is not a JsonNumber object, we
            //throw an exception.
            if (json.containsKey(fieldKey) && (json.get(fieldKey) != null)){
                // A JSON null gets a separate exception with a null value, so the message does not
                // show the text "null" as if it had been supplied.
                if (json.get(fieldKey).getValueType() != ValueType.NUMBER){
                if (json.get(fieldKey).getValueType() == ValueType.NULL){
                    throw new FieldNonmumericValueSuppliedForNumberException(fieldKey, null);
                }
                throw new FieldNonmumericValueSuppliedForNumberException(fieldKey, json.get(fieldKey).toString());
                }

                // longValue drops any fractional part, so 3.9 becomes 3; the value is not range
                // checked.
                retVal = json.getJsonNumber(fieldKey).longValue();
            }
        }

        return retVal;
    }

    /**
     * Extract Integer (32bit) value defined in a JsonObject using a key value.  If the data isn't present, or doesn't exist,
     * null is returned.
     *
     * @param json the JsonObject to pull the value from.
     * @param fieldKey a key to use to get an Integer value from the supplied JsonObject.
     * @return The Integer value contained in the supplied JsonObject.  If the data isn't present, or doesn't exist,
     * null is returned.
     * @throws FieldNonmumericValueSuppliedForNumberException if the value inside the supplied JsonObject
     * is a null type or is not a numeric type.
     */
    public static Integer extractIntegerValue(JsonObject json, String fieldKey) {

        return extractIntegerValue(json, fieldKey, false);
    }

    /**
     * Extract Integer (32bit) value defined in a JsonObject using a key value.  If the data isn't present, or doesn't exist,
     * null is returned.
     *
     * @param json the JsonObject to pull the value from.
     * @param fieldKey a key to use to get an Integer value from the supplied JsonObject.
     * @param isRequired true generates a PayloadRequiredFieldMissingException exception
     *                   if there isn't a corresponding value in the JsonObject for the supplied key.
     * @return The Integer value contained in the supplied JsonObject.  If the data isn't present, or doesn't exist,
     * null is returned.
     * @throws FieldNonmumericValueSuppliedForNumberException if the value inside the supplied JsonObject
     * is a null type or is not a numeric type.
     * @throws PayloadRequiredFieldMissingException if isRequired has a value of true and the supplied JsonObject does
     * not contain the supplied fieldKey.
     */
    public static Integer extractIntegerValue(JsonObject json, String fieldKey, boolean isRequired) {

        //We know that supplied values for any Json fields on the supplied JsonObject must be numeric type.
        JsonNumber number = extractNumericType(json, fieldKey, isRequired);

        if (number == null){
            return null;
        }

        // intValue drops any fractional part, and a value outside the 32 bit range does not keep
        // its magnitude.
        return number.intValue();
    }

    /**
     * Extract a Double value defined in a JsonObject using a key value.  If the data isn't present, or doesn't exist,
     * null is returned.
     *
     * @param json the JsonObject to pull the value from.
     * @param fieldKey a key to use to get a Double value from the supplied JsonObject.
     * @return The Double value contained in the supplied JsonObject.  If the data isn't present, doesn't exist,
     * or is a null type, null is returned.
     * @throws FieldNonmumericValueSuppliedForNumberException if the value inside the supplied JsonObject
     * is not a numeric type.
     */
    public static Double extractDoubleValue(JsonObject json, String fieldKey) {

        return extractDoubleValue(json, fieldKey, false);
    }

    /**
     * Extract a Double value defined in a JsonObject using a key value.  If the data isn't present, or doesn't exist,
     * an exception is thrown (if the supplied isRequired value is set to true).
     *
     * @param json the JsonObject to pull the value from.
     * @param fieldKey a key to use to get a Double value from the supplied JsonObject.
     * @param isRequired true generates a PayloadRequiredFieldMissingException exception
     *                   if there isn't a corresponding value in the JsonObject for the supplied key.
     * @return The Double value contained in the supplied JsonObject.  If the data isn't present, doesn't exist,
     * or is a null type, null is returned.
     * @throws FieldNonmumericValueSuppliedForNumberException if the value inside the supplied JsonObject
     * is not a numeric type.
     * @throws PayloadRequiredFieldMissingException if isRequired has a value of true and the supplied JsonObject does
     * not contain the supplied fieldKey.
     */
    public static Double extractDoubleValue(JsonObject json, String fieldKey, boolean isRequired) {

        // Unlike the Integer and Long extractors, a JSON null yields null here instead of
        // FieldNonmumericValueSuppliedForNumberException, and this holds even when isRequired is
        // true.
        if ((json.containsKey(fieldKey)) &&
            (json.get(fieldKey).getValueType() == ValueType.NULL)){
            return null;
        }

        JsonNumber number = extractNumericType(json, fieldKey, isRequired);

        if (number == null){
            return null;
        }

        return number.doubleValue();
    }

    /**
     * Extract a extract a Boolean value defined in a JsonObject using a key value.  If the data isn't present, or doesn't exist,
     * null is returned.
     *
     * @param json the JsonObject to pull the value from.
     * @param fieldKey a key to use to get a Boolean value from the supplied JsonObject.
     * @return The Boolean value contained in the supplied JsonObject.  If the data isn't present, or doesn't exist,
     * null is returned.
     */
    public static Boolean extractBooleanValue(JsonObject json, String fieldKey) {

        return extractBooleanValue(json, fieldKey, false);
    }

    /**
     * Extract a extract a Boolean value defined in a JsonObject using a key value.  If the data isn't present, or doesn't exist,
     * an exception is thrown (if the supplied isRequired value is set to true).
     *
     * @param json the JsonObject to pull the value from.
     * @param fieldKey a key to use to get a Boolean value from the supplied JsonObject.
     * @param isRequired true generates a PayloadRequiredFieldMissingException exception
     *                   if there isn't a corresponding value in the JsonObject for the supplied key.
     * @return The Boolean value contained in the supplied JsonObject.  If the data isn't present, or doesn't exist,
     * null is returned.
     * @throws FieldInvalidValueException if a value in the JsonObject mapped by fieldKey does not evaluate to a Boolean
     * object.
     * @throws PayloadRequiredFieldMissingException if isRequired has a value of true and the supplied JsonObject does
     * not contain the supplied fieldKey.
     */
    public static Boolean extractBooleanValue(JsonObject json, String fieldKey, boolean isRequired) {
        Boolean retVal = null;

        if (json.containsKey(fieldKey) && (json.get(fieldKey) != null)){
            try {
        // getBoolean throws ClassCastException for anything other than JSON true or false,
        // including JSON null, and that is turned into FieldInvalidValueException here.
        retVal = json.getBoolean(fieldKey);
        } catch (ClassCastException ex){
                throw new FieldInvalidValueException(fieldKey, json.get(fieldKey).toString());
            }

        } else if (isRequired){
            throw new PayloadRequiredFieldMissingException(fieldKey);
        }

        return retVal;
    }

    /**
    * Extracts an enum value from a supplied json, using a particular enum type and field key name.
    *
    * <p>A FieldInvalidValueException is thrown if the enum value specified in the json does not
    * correspond to one of the supplied enum types values.</p>
    *
    * @param json The json structure to pull the value from.
    * @param enumType The enumeration type to use when constructing the appropriate
    * enum type based on the value in the json.
    * @param fieldKey the key name for the expected enum value in the json structure.
	* @return The enum type that corresponds to the value obtained from the supplied
	* json using the supplied enumType as the enum type to use in the construction
	* of enum values.  A null value is returned if the supplied json structure
	* does not have the supplied fieldKey in it.
    */
    public static <T extends Enum<T>> T extractEnumType(JsonObject json, Class<T> enumType, String fieldKey) {

        return extractEnumType(json, enumType, fieldKey, false);
    }

    /**
    * Extracts an enum value from a supplied json, using a particular enum type and field key name.
    *
    * <p>A FieldInvalidValueException is thrown if the enum value specified in the json does not
    * correspond to one of the supplied enum types values.</p>
    *
    * @param json The json structure to pull the value from.
    * @param enumType The enumeration type to use when constructing the appropriate
    * enum type based on the value in the json.
    * @param fieldKey the key name for the expected enum value in the json structure.
    * @param isRequired true generates a PayloadRequiredFieldMissingException exception
    *                   if there isn't a corresponding value in the JsonObject for the supplied key.
	* @return The enum type that corresponds to the value obtained from the supplied json
	* using the supplied enumType as the enum type to use in the construction of enum values.
	* A null value is returned if the supplied json structure does not have the supplied
	* fieldKey in it.
    * @throws PayloadRequiredFieldMissingException if isRequired has a value of true and the supplied JsonObject does
    * not contain the supplied fieldKey.
    */
    public static <T extends Enum<T>> T extractEnumType(JsonObject json, Class<T> enumType, String fieldKey, boolean isRequired) {
        // JsonObject.get gives JsonValue.NULL, not Java null, for a JSON null, so an explicit null
        // is not treated as missing here; it falls through to the type check and is rejected as an
        // invalid value.
        if ((!json.containsKey(fieldKey) || (json.get(fieldKey) == null)) &&
            isRequired) {
            throw new PayloadRequiredFieldMissingException(fieldKey);
        }

        if(!json.containsKey(fieldKey)){
            return null;
        }

        String cmpType = null;

        // Enum values must arrive as JSON strings; a number such as an ordinal is rejected.
        if (json.get(fieldKey).getValueType() != ValueType.STRING){
            throw new FieldInvalidValueException(fieldKey, json.get(fieldKey).toString());
        }

        cmpType = json.getString(fieldKey);

        // The match ignores case, so "active", "ACTIVE" and "Active" all give the same constant.
        // The first constant in declaration order wins if two names differ only by case.
        for (T cType : EnumSet.allOf(enumType)) {
           if (cmpType.equalsIgnoreCase(cType.name())){
               return cType;
           }
        }

        throw new FieldInvalidValueException(fieldKey, cmpType);

    }

    /**
	 * Convert from a supplied string value to the enum type value.
	 *
	 * @param <T> The Enumeration type to use when constructing an
	 * enum value with the given string value.
	 * @param enumType The enumeration type to use when constructing the appropriate
     * enum type based on the value in the json.
	 * @param stringValue The value to be converted into an enum type value.
	 * @return The enum type derived from the supplied enumType and stringValue.
	 */
	public static <T extends Enum<T>> T convertStringToEnumValue(Class<T> enumType, String stringValue){

		// The conversion rules are those of PortableUtils.convertStringToEnumValue.
		return PortableUtils.convertStringToEnumValue(enumType, stringValue);
	}

    /**
     * A convenience method for extracting a numeric value from a supplied JsonObject
     * using the supplied field key.
     *
     * @param json the JsonObject to pull the value from.
     * @param fieldKey a key to use to get a JsonNumber used to
     * extract a valid number type from the supplied JsonObject.
     * @param isRequired true generates a PayloadRequiredFieldMissingException exception
     *                   if there isn't a corresponding value in the JsonObject for the supplied key.
     * @return A JsonNumber that contains a numeric value extracted
     * from the supplied JsonObject using the supplied fieldKey.
     * @throws FieldNonmumericValueSuppliedForNumberException if the field's value
     * is not a JsonNumber object.
     */
    private static JsonNumber extractNumericType(JsonObject json, String fieldKey, boolean isRequired) {
        JsonNumber retVal = null;

        if (json.containsKey(fieldKey)  && (json.get(fieldKey) != null)){
            // JSON null and non-numeric values both fail, but with a null value in the exception
            // for JSON null so it reads as no value rather than as the text "null".
            if (json.get(fieldKey).getValueType() != ValueType.NUMBER){
                if (json.get(fieldKey).getValueType() == ValueType.NULL){
                    throw new FieldNonmumericValueSuppliedForNumberException(fieldKey, null);
                }
                throw new FieldNonmumericValueSuppliedForNumberException(fieldKey, json.get(fieldKey).toString());
            }
            retVal = json.getJsonNumber(fieldKey);
        } else if (isRequired){
            throw new PayloadRequiredFieldMissingException(fieldKey);
        }

        return retVal;
    }

    /**
     * Obtain a ZoneId object based on the specified zoneId value from a server message
     * as the key to a Java.ZoneId value.
     * @param json The server message to pull the time zone value from.
     * @param fieldKey the key of the time zone value in the supplied json.
     * @param isRequired A boolean flag, that when set to true indicates the returned
     * ZoneId value is not allowed to be null (null ZoneId references cause exceptions
     * to be thrown).
     * @return The ZoneId object corresponding to the supplied json value.  If null is returned,
     * it is because the fieldKey has no corresponding String value in the supplied json object.
     * @throws PayloadRequiredFieldMissingException  if isRequired has a value of true and the zoneid value for
     * the supplied json object is missing or not a String.
     * @throws FieldInvalidValueException if the value is not a valid zone id.
     */
    public static ZoneId extractZoneId(JsonObject json, String fieldKey, boolean isRequired){
        String zoneString = null;

        // A value that is present but not a string is treated as absent: it returns null, or
        // throws PayloadRequiredFieldMissingException when required, rather than
        // FieldInvalidValueException.
        if (json.containsKey(fieldKey) && 
            (json.get(fieldKey).getValueType() == ValueType.STRING)){
            zoneString = json.getString(fieldKey);
        }

        if ((zoneString == null) &&
            isRequired){
            throw new PayloadRequiredFieldMissingException(fieldKey);
        }

        if(zoneString == null)
        {
            return null;
        }

        try
        {
            // ZoneId.of accepts region ids such as "America/Chicago" and offsets such as "+02:00";
            // any parse failure is reported as an invalid field value.
            return ZoneId.of(zoneString);
        } 
        catch (Exception ex)
        {
            throw new FieldInvalidValueException(fieldKey, zoneString, "Not a valid zoneid string");
        }
    }

    /**
     * Validates an enum value based on the value of isRequired.
     * If the value is required and null, an error is thrown.
     *
     * @param enumValue the enum value to validate
     * @param fieldName the field name of the enumValue
     * @param isRequired if true, a value must be supplied.
     */
    public static <T extends Enum<T>> void validateEnum(T enumValue, String fieldName, boolean isRequired){
        // Only presence is checked; any non-null constant passes.
        if (isRequired && enumValue == null){
            throw new PayloadRequiredFieldMissingException(fieldName);
        }
    }

    /**
     * Validates a String value based on the value of isRequired. If the value is required and the supplied value
     * is null or an empty string, an error is thrown.
     *
     * <p>If isRequired is false, then a null supplied value will return immediately, as it is assumed optional, and when
     * null is provided, no other tests make sense.</p>
     *
     * @param value the String value to validate
     * @param fieldName the field name of the String value being validated
     * @param isRequired if true, then a value must be supplied.
     */
    public static void validateString(String value, String fieldName, boolean isRequired){
    	// The -1 minimum length turns off the length check, leaving only the required check.
    	validateString(value, fieldName, isRequired, -1);
    }

    /**
     * Validates a String value based on the value of isRequired. If the value is required and the supplied value
     * is null or an empty string, an error is thrown.
     *
     * <p>If isRequired is false, then a null supplied value will return immediately, as it is assumed optional, and when
     * null is provided, no other tests make sense.</p>
     *
     * @param value the String value to validate
     * @param fieldName the field name of the String value being validated
     * @param isRequired if true, then a value must be supplied.
     * @param minLength The minimum acceptable length of the String value.  Zero means a zero length String is acceptable.
     * A -1 value means no minimum length is checked.
     */
    public static void validateString(String value, String fieldName, boolean isRequired, int minLength){
        // An empty string counts as missing when required; a whitespace-only string is not empty
        // and passes this check.
        if (isRequired &&
            ((value == null) ||
             (value.length() < 1))){
            throw new PayloadRequiredFieldMissingException(fieldName);
        }

        // A minLength of -1 turns the length check off; 0 has the same effect because no length is
        // below 0.
        if(((value != null)) &&
           (minLength != -1) &&
           (value.length() < minLength)){
            throw new FieldStringLengthLessThanMinimumException(fieldName, value, minLength);
        }
    }

    /**
     * Validates a JsonObject value. If the supplied value is null or is not a JSON object,
     * an error is thrown.
     *
     * @param value the Object value to validate
     * @param fieldName the field name of the Object value being validated
     * @param isRequired not used; a null value is always rejected.
     */
    public static void validateObject(JsonObject value, String fieldName, boolean isRequired){
        if (value == null){
            // isRequired is not consulted; a null value fails even when optional.
            throw new FieldInvalidValueException(fieldName, value);
        }
        // A JsonObject always reports OBJECT, so only the null check above can reject a value.
        if (value.getValueType() != ValueType.OBJECT){
            throwFieldInvalidValueForJsonValue(value, fieldName);
        }
    }

    /**
     * Validates a database ID with the provided fieldName.
     * @param value the Long to be validated
     * @param fieldName the name associated to the databaseid
     * @throws PayloadRequiredFieldMissingException if the value is null
     * @throws FieldValueLessThanMinimumException if the value is less than 1
     */
    public static void validateDatabaseIDValue(Long value, String fieldName){
        // Database IDs must be present and at least 1; 0 and negative values are rejected.
        validateLong(value, fieldName, true, 1l);
    }

    /**
     * Value for the year 1900 as a long base milliseconds value.
     * @return Return a long value that indicates the time as a
     * milliseconds value for January 1 1900 midnight.
     */
    public static long getTimeForYear1900(){
        return year_1900;
    }

    /**
     * Value for the year 2050 as a long base milliseconds value.
     * @return Return a long value that indicates the time as a
     * milliseconds value for January 1 2050 midnight.
     */
    public static long getTimeForYear2050(){
        return year_2050;
    }

    /**
     * Validates the supplied milliseconds value given the assumption of the value representing
     * milliseconds since midnight January 1 1970, and it is valid over the range January 1 1900
     * to January 1 2050.  If the value does not fall in the range provided above, or there is no value supplied
     * when one is required, an exception will be thrown.
     * @param value a Long to validate as milliseconds time since January 1 1970.
     * @param fieldName the name of the field that associated with the value
     * @param isRequired true indicates that this value is required
     */
    public static void validateTimestampMillisecondsBetween1900To2050(Long value, String fieldName, boolean isRequired) {
        // Both ends are inclusive and come from the fixed values set once in the static
        // initializer.
        validateLong(value, fieldName, isRequired, getTimeForYear1900(), getTimeForYear2050());
    }

    /**
     * Validates the supplied milliseconds value given the assumption of the value representing
     * milliseconds since midnight January 1 1970, and it is valid over the range January 1 1800
     * to a grace time in the future.  If the value does not fall in the range provided above, or there is no value
     * supplied when one is required, an exception will be thrown.
     * @param value a Long to validate as milliseconds time since January 1 1970.
     * @param fieldName the name of the field that associated with the value
     * @param isRequired true indicates that this value is required
     */
    public static void validateTimestampMillisecondsIsNotInTheFuture(Long value, String fieldName, boolean isRequired) {
        Calendar minimumCalendar
                    = PortableUtils.getCalendarInstance();

        //The minimum Java time to consider as a valid time, given the Java epoch of
        //January 1 1970 midnight in UTC.
        minimumCalendar.set(1800, Calendar.JANUARY, 1, 0, 0, 0);

        //The maximum Java time to consider as a valid time: the current time plus
        //the grace time.
        int graceTimeInHours = 24;
        Calendar maximumCalendar
                    = PortableUtils.getCalendarInstance();

        // The limit is computed on every call.
        maximumCalendar.add(Calendar.HOUR, graceTimeInHours);

        validateLong(value, fieldName, isRequired, minimumCalendar.getTimeInMillis(), maximumCalendar.getTimeInMillis());
    }

     /**
     * Validates a Long value based on the value of isRequired. If the value is required and the supplied value
     * is null, an error is thrown.
     *
     * @param value the Long value to validate
     * @param fieldName the field name of the Long value being validated
     * @param isRequired if true, then a value must be supplied.
     */
    public static void validateLong(Long value, String fieldName, boolean isRequired){
        // A null minimum means no lower bound.
        validateLong(value, fieldName, isRequired, null);
    }

    /**
     * Validates a Long value based on the value of isRequired. If the value is required and the supplied value
     * is null, or the value is less than the minValue supplied, an error is thrown.
     *
     * @param value the Long value to validate
     * @param fieldName the field name of the Long value being validated
     * @param isRequired if true, then a value must be supplied.
     * @param minValue a Long value denoting a minimum value bound to be supplied.
     */
    public static void validateLong(Long value, String fieldName, boolean isRequired, Long minValue){
        validateLong(value, fieldName, isRequired, minValue, null);
    }

    /**
     * Validates a Long value based on the value of isRequired and a range. If the value is required and the
     * supplied value is null, or the value is less than the minValue or greater than the maxValue supplied,
     * an error is thrown.
     *
     * @param value the Long value to validate
     * @param fieldName the field name of the Long value being validated
     * @param isRequired if true, then a value must be supplied.
     * @param minValue a Long value denoting a minimum value bound to be supplied.  Null indicates no minimum
     * @param maxValue a Long value denoting a maximum value bound to be supplied.  Null indicates no maximum
     */
    public static void validateLong(Long value, String fieldName, boolean isRequired, Long minValue, Long maxValue){
        // Both bounds are inclusive: a value equal to minValue or maxValue passes. A null value
        // that is not required passes every check.
        if (isRequired && value == null){
            throw new PayloadRequiredFieldMissingException(fieldName);
        }

        if((value != null) &&
           (minValue != null) &&
           (value < minValue)){
            throw new FieldValueLessThanMinimumException(fieldName, value, minValue.longValue());
        }

        if((value != null) &&
           (maxValue != null) &&
           (value > maxValue)){
            throw new FieldValueGreaterThanMaximumException(fieldName, value, maxValue.longValue());
        }
    }

    /**
     * Validates an Integer value based on the value of isRequired. If the value is required and the supplied value
     * is null, an error is thrown.
     *
     * @param value the Integer value to validate
     * @param fieldName the field name of the Integer value being validated
     * @param isRequired if true, then a value must be supplied.
     */
    public static void validateInteger(Integer value, String fieldName, boolean isRequired){
        validateInteger(value, fieldName, isRequired, null);
    }

    /**
     * Validates an Integer value based on the value of isRequired. If the value is required and the supplied value
     * is null, an error is thrown.
     *
     * @param value the Integer value to validate
     * @param fieldName the field name of the Integer value being validated
     * @param isRequired if true, then a value must be supplied.
     * @param minValue an Integer value denoting a minimum value bound to be supplied.
     */
    public static void validateInteger(Integer value, String fieldName, boolean isRequired, Integer minValue){
        validateInteger(value, fieldName, isRequired, minValue, null);
    }

    /**
     * Validates an Integer value based on the value of isRequired. If the value is required and the supplied value
     * is null, or the value is less than the minValue or greater than the maxValue supplied, an error is thrown.
     *
     * @param value the Integer value to validate
     * @param fieldName the field name of the Integer value being validated
     * @param isRequired if true, then a value must be supplied.
     * @param minValue an Integer value denoting a minimum value bound to be supplied.
     * @param maxValue an Integer value denoting a maximum value bound to be supplied.
     */
    public static void validateInteger(Integer value, String fieldName, boolean isRequired, Integer minValue, Integer maxValue){
        if (isRequired && value == null){
            throw new PayloadRequiredFieldMissingException(fieldName);
        }

        // Bounds are inclusive; the values are widened to long for the exception.
        if((value != null) &&
           (minValue != null) &&
      value < minValue){
            throw new FieldValueLessThanMinimumException(fieldName, Long.valueOf(value.intValue()), minValue.intValue());
        }

        if((value != null) &&
           (maxValue != null) &&
      value > maxValue){
            throw new FieldValueGreaterThanMaximumException(fieldName, Long.valueOf(value.intValue()), maxValue.intValue());
        }
    }

    /**
     * Validates a Double value based on the value of isRequired. If the value is required and the supplied
     * value is null, an error is thrown.
     *
     * @param value the Double value to validate
     * @param fieldName the field name of the Double value being validated
     * @param isRequired if true, then a value must be supplied.
     */
    public static void validateDouble(Double value, String fieldName, boolean isRequired){
        // Null bounds mean no range is checked.
        validateDouble(value, fieldName,  isRequired, null, null);
    }

    /**
     * Validates a Double value based on the value of isRequired and a range. If the supplied value is less than the minValue supplied, an error is thrown.
     *
     * @param value the Double value to validate
     * @param fieldName the field name of the Double value being validated
     * @param isRequired if true, then a value must be supplied.
     * @param minValue a Double value denoting a minimum value bound to be supplied.
     */
     public static void validateDouble(Double value, String fieldName, boolean isRequired, Double minValue) {
        validateDouble(value, fieldName,  isRequired, minValue, null);
     }

     /**
     * Validates a Double value based on the value of isRequired and a range. If the supplied value
     * is less than the minValue or greater than the maxValue supplied, an error is thrown.
     *
     * @param value the Double value to validate
     * @param fieldName the field name of the Double value being validated
      * @param isRequired if true, then a value must be supplied.
     * @param minValue a Double value denoting a minimum value bound to be supplied.  Null indicates no minimum
     * @param maxValue a Double value denoting a maximum value bound to be supplied.  Null indicates no maximum
     */
     public static void validateDouble(Double value, String fieldName,  boolean isRequired, Double minValue, Double maxValue) {
        // Returning early for an optional null keeps the comparisons below from unboxing null.
        if(value == null)
        {
            if(isRequired)
            {
                throw new PayloadRequiredFieldMissingException(fieldName);
            }
            else
            {
                return;
            }
        }

        // Comparisons with NaN are always false, so a NaN value passes both bound checks.
        if((minValue != null) && (value < minValue))
        {
            throw new FieldValueLessThanMinimumException(fieldName, value, minValue.doubleValue());
        }

        if((maxValue != null) && (value > maxValue))
        {
            throw new FieldValueGreaterThanMaximumException(fieldName, value, maxValue.doubleValue());
        }
     }

     /**
      * Creates and throws a new FieldInvalidValueException based on the contents of the supplied jsonValue.
      * @param jsonValue The JsonValue to be converted to something that can be used as a parameter for
      * the FieldInvalidValueException constructor.
      * @param fieldName the field name the value failed validation on
      */
     public static void throwFieldInvalidValueForJsonValue(JsonValue jsonValue, String fieldName){

         // The checks are ordered by value type so the exception carries a plain Java value (null,
         // Boolean, String or number) rather than the raw JsonValue where one exists.
         if (jsonValue.getValueType() == ValueType.NULL){
            throw new FieldInvalidValueException(fieldName, null);
         }
         if (jsonValue.getValueType() == ValueType.FALSE){
            throw new FieldInvalidValueException(fieldName, Boolean.valueOf(false));
         }
         if (jsonValue.getValueType() == ValueType.TRUE){
            throw new FieldInvalidValueException(fieldName, Boolean.valueOf(true));
         }
         if (jsonValue.getValueType() == ValueType.STRING){
            throw new FieldInvalidValueException(fieldName, ((JsonString)jsonValue).getString());
         } else if (jsonValue.getValueType() == ValueType.NUMBER){
             JsonNumber jsonNum = (JsonNumber)jsonValue;
             //Report the number using the narrowest type that holds it exactly.
             try {
                // Only ArithmeticException is caught, so the FieldInvalidValueException thrown
                // inside each try passes straight out. The number is reported in the narrowest
                // exact type: 5 as Integer, 5000000000 as Long, 1.5 as Double.
                throw new FieldInvalidValueException(fieldName, Integer.valueOf(jsonNum.intValueExact()));
             } catch (ArithmeticException e){
                 try {
                     throw new FieldInvalidValueException(fieldName, Long.valueOf(jsonNum.longValueExact()));
                 } catch (ArithmeticException e1){
                     throw new FieldInvalidValueException(fieldName, Double.valueOf(jsonNum.doubleValue()));
                 }
             }

         } else if ((jsonValue.getValueType() != ValueType.OBJECT) &&
                  (jsonValue.getValueType() != ValueType.ARRAY)) {

                 throw new FieldInvalidValueException(fieldName, jsonValue.toString());
         }

         // OBJECT and ARRAY values reach this point and are passed on as the JsonValue itself.
         throw new FieldInvalidValueException(fieldName, jsonValue);
     }

    /**
     * Validates a time zone string and throws an error if the supplied value is null,
     * less than two characters, or not a valid time zone.
     *
     * @param timezone the time zone string to validate
     * @param fieldName the field name to use if there is an error
     */
    public static void validateTimezone(String timezone, String fieldName) {
        // The required check runs first, so null or "" is reported as a missing field before the
        // length or zone checks.
        validateString(timezone, fieldName, true, 2); // min length of 2
        if (!isValidTimezone(timezone))
            throw new FieldInvalidValueException(fieldName, timezone);
    }

    /**
     * Returns true if the supplied parameter indicating a time zone is
     * valid, as determined by whether a ZoneId can be created from it.
     *
     * @param timezone the time zone string to validate
     * @return true if it is a valid time zone.
     */
    public static boolean isValidTimezone(String timezone) {
        try
        {
        	//Make sure we can create the zone Id.
        	ZoneId.of(timezone);

        	//Everything checks out.
        	return true;
        } 
        catch (Exception ex)
        {
        	// Any failure in ZoneId.of, including a null argument, is reported as not valid
        	// instead of being thrown.
        	return false;
        }
    }

    /**
     * Convert a supplied JsonValue to a type, assuming Strings, integers, longs, Booleans and enums.
     * @param jsonValue a supplied JsonValue derived from JsonObject value
     * @param type a supplied type to convert the supplied JsonObject's value to.
     * @param <T> the generic type that the supplied value is being converted to.
     * @return an object with the supplied jsonValue's value converted to supplied type, otherwise an exception is thrown
     * @throws IllegalArgumentException if either parameter is null, a type conversion is requested that is not
     * currently supported, or the supplied Json value cannot be converted to the specified type.
     */
    public static <T> T convertJsonValueToType(JsonValue jsonValue, Class<?> type) {
        if ((jsonValue == null) ||
            (type == null)){
            throw new IllegalArgumentException("Neither jsonValue nor type is allowed to be null.  jsonValue="+jsonValue+" type="+type);
        }
        if (type.equals(String.class)){
            if (jsonValue.getValueType() != ValueType.STRING) {
                throw new IllegalArgumentException("jsonValue="+jsonValue+" is not a string");
            }
            return (T) ((JsonString)jsonValue).getString();
        } else if (type.equals(Integer.class)){
            if (jsonValue.getValueType() != ValueType.NUMBER) {
                throw new IllegalArgumentException("jsonValue="+jsonValue+" is not an integer");
            }
            // intValue drops any fractional part, so 2.7 becomes 2.
            return (T) new Integer(((JsonNumber)jsonValue).intValue());
        } else if (type.equals(Long.class)){
            if (jsonValue.getValueType() != ValueType.NUMBER) {
                throw new IllegalArgumentException("jsonValue="+jsonValue+" is not an Long");
            }
            // longValue drops any fractional part.
            return (T) new Long(((JsonNumber)jsonValue).longValue());
        } else if (type.equals(Boolean.class)){
            // JsonValue.TRUE and JsonValue.FALSE are the shared constants, so identity comparison
            // matches any boolean JSON value.
            if (jsonValue == JsonValue.TRUE){
                return (T) new Boolean(true);
            } else if (jsonValue == JsonValue.FALSE){
                return (T) new Boolean(false);
            } else {
                throw new IllegalArgumentException("jsonValue="+jsonValue+" is not an Boolean");
            }
        } else if (type.isEnum()){
            if (jsonValue.getValueType() != ValueType.STRING) {
                throw new IllegalArgumentException("jsonValue="+jsonValue+" is not a string");
            }
            String enumString = ((JsonString)jsonValue).getString();
            for (Object cType : type.getEnumConstants()) {
                if (((Enum<?>) cType).name().equals(enumString)) {
                    return (T) cType;
                }
            }
            throw new IllegalArgumentException("Cannot find type "+enumString+" in enum "+type);
        }
        throw new IllegalArgumentException("Unsupported type: "+type);
    }

    /**
     * Extract a Object value defined in a JsonObject using a key value.  If the data isn't present, or doesn't exist,
     * an exception is thrown (if the supplied required value is set to true),
     * otherwise the value in the JsonObject mapped by the specified key value is converted into the specified type.
     * <p>See {@link #convertJsonValueToType} for details of supported types, and how the
     * conversions take place, but it is important to note that if the value in the
     * JsonObject mapped by the specified key value cannot be converted then an exception
     * will be thrown.</p>
     *
     * @param json the JsonObject to pull the value from.
     * @param type a supplied type to convert the supplied JsonObject's value to.
     * @param key a key to use to get a Object value from the supplied JsonObject.
     * @param required true generates a PayloadRequiredFieldMissingException exception
     *                   if there isn't a corresponding value in the JsonObject for the supplied key.
     * @return The Object value contained in the supplied JsonObject.  If the data isn't present, or doesn't exist,
     * null is returned.
     * @throws PayloadRequiredFieldMissingException if required has a value of true and the supplied JsonObject does
     * not contain the supplied key.
     * @throws IllegalArgumentException Thrown by convertJsonValueToType
     */
     public static Object extractValue(JsonObject json, Class<?> type, String key, boolean required) {
         // get returns null only for an absent key; an explicit JSON null is passed on to
         // convertJsonValueToType, which rejects it.
         JsonValue value = json.get(key);
         if ((value == null) && (required)) {
             throw new PayloadRequiredFieldMissingException(key);
         }
         if (value == null) {
             return null;
         }
         return convertJsonValueToType(value, type);
     }

    /**
     * Extract a list of values from a json array, converting each member to the supplied member type.
     * @param <T> the generic type that the supplied values are being converted to.
     * @param json The json object that contains the list
     * @param memberType the type of each member in the list
     * @param key The json list field
     * @param listRequired true if the list itself is required.  It is always
     * "OK" if the list there, but has no entries.
     * @return The list of objects extracted from the supplied json message, or null if the list is absent
     * and not required.
     */
    public static <T> List<T> extractListValues(JsonObject json, Class<?> memberType, String key, boolean listRequired){
        List<T> list = new ArrayList<>();

        // A missing list is reported with IllegalArgumentException here, not
        // PayloadRequiredFieldMissingException as in the other extractors.
        if (!json.containsKey(key)) {
            if (listRequired) {
                throw new IllegalArgumentException("No list key '"+key+"' found in json");
            }
            return null;
        }
        // getJsonArray throws ClassCastException if the value is not an array. An empty array
        // gives an empty list, not null.
        JsonArray jsonList = json.getJsonArray(key);
        for (int i = 0; i < jsonList.size(); ++i) {
            JsonValue val = jsonList.get(i);
            // Each member is converted separately, so the first member that cannot be converted
            // aborts the whole list with IllegalArgumentException.
            list.add(convertJsonValueToType(val, memberType));
        }
        return list;
    }
}
