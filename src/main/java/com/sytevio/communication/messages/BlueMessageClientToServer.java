/*
 * Client-to-server request that adds a username, client timestamp, time zone and signature to an
 * operation message. Parsing reads the base and operation fields first, then "user", "ts", "tz"
 * and "sig". Encoding writes them after the base fields, so a set client timestamp replaces the
 * base's current-time "ts".
 */
package com.sytevio.communication.messages;

import java.time.ZoneId;

import javax.json.JsonNumber;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;
import javax.json.JsonString;
import javax.json.JsonValue;

public class BlueMessageClientToServer extends AbstractBlueMessageOperation 
{

    private String          username;
    /**
     * Boxed so that null means unset; encodeBuilder then keeps the base's current time in "ts".
     */
    private Long            clientTimestamp;
    private ZoneId          clientTimeZoneID;
    private String          signature;
    
    public BlueMessageClientToServer()
    {
    }
    
    public String getUsername()
    {
        return username;
    }
    public void setUsername(String userName)
    {
        this.username = userName;
    }

    public Long getClientTimestamp()
    {
        return clientTimestamp;
    }
    public void setClientTimestamp(Long timestamp)
    {
        this.clientTimestamp = timestamp;
    }
    
    public ZoneId getClientTimeZoneID() {
        return clientTimeZoneID;
    }

    public void setClientTimeZoneID(ZoneId clientTimeZoneID) {
        this.clientTimeZoneID = clientTimeZoneID;
    }

    public String getSignature()
    {
        return signature;
    }
    public void setSignature(String signature)
    {
        this.signature = signature;
    }

    @Override
    public void setFromJson(JsonObject json, boolean throwExceptions)
    {
        // Runs the base and operation parsing first, so with throwExceptions a missing "mid",
        // "payload" or "operation" throws before these fields are read.
        super.setFromJson(json, throwExceptions);

        JsonValue jsonUser = json.get("user");
        
        // Username and signature are optional: missing, non-string or blank values are ignored,
        // even when throwExceptions is true.
        if (jsonUser != null && jsonUser.getValueType() == JsonValue.ValueType.STRING
                && ((JsonString) jsonUser).getString().trim().length() != 0)
        {
            setUsername(((JsonString)jsonUser).getString());
        }

        JsonValue jsonClientTimestamp = json.get("ts");
        if (jsonClientTimestamp != null && jsonClientTimestamp.getValueType() == JsonValue.ValueType.NUMBER)
        {
            // longValue drops any fraction, so a "ts" of 1234.9 is stored as 1234.
            setClientTimestamp (((JsonNumber)jsonClientTimestamp).longValue());
        }
        else if (throwExceptions)
            throw new IllegalArgumentException("Field missing: ts");


        JsonValue jsonClientTimezone = json.get("tz");
        if (jsonClientTimezone != null && jsonClientTimezone.getValueType() == JsonValue.ValueType.STRING)
        {
            String zoneIDString = ((JsonString)jsonClientTimezone).getString();
            // ZoneId.of throws DateTimeException for a malformed or unknown ID even when
            // throwExceptions is false; fixed offsets such as "+02:00" also parse.
            ZoneId zoneID = ZoneId.of(zoneIDString);
            setClientTimeZoneID(zoneID);
        }
        else if (throwExceptions)
            throw new IllegalArgumentException("Field missing tz");

        JsonValue jsonSignature = json.get("sig");
        if (jsonSignature != null && jsonSignature.getValueType() == JsonValue.ValueType.STRING
                && ((JsonString) jsonSignature).getString().trim().length() != 0)
        {
            setSignature(((JsonString) jsonSignature).getString());
        }
    }

    /**
     * Derived classes should override and add any conversion logic to add their extension properties 
     * to json. They should call the base class implementation first and then add their extension properties 
     * to the builder.
     */
    @Override
    protected JsonObjectBuilder encodeBuilder()
    {
        JsonObjectBuilder builder = super.encodeBuilder();

        if (getUsername() != null)
            builder.add("user", getUsername());

        // Written as the zone's ID, such as "America/Chicago", which setFromJson reads back.
        if (getClientTimeZoneID() != null)
            builder.add("tz", getClientTimeZoneID().getId());

        if (getClientTimestamp() != null)
        {
            // JsonObjectBuilder.add replaces a value already under the same name, so this
            // overwrites the server-time "ts" written by the base class.
            builder.add("ts", getClientTimestamp().longValue());
        }

        if (signature != null)
            builder.add("sig", signature);

        return builder;
    }

}
