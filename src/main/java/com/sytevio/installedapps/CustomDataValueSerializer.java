/*
 * Jackson serializer that writes a DataValue as an object with columnName and value fields. It
 * chooses the writer method from the exact runtime class of the value.
 */
package com.sytevio.installedapps;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

public class CustomDataValueSerializer extends StdSerializer<DataValue> {
    
    private static final long serialVersionUID = 1L;
	
	private static final String COLUMNNAME = "columnName";
    private static final String VALUE = "value";


    public CustomDataValueSerializer() {
        super(DataValue.class);
    }
 
    @Override
    public void serialize(DataValue dataValue,
                          JsonGenerator generator,
                          SerializerProvider provider)
                          throws IOException {
        
        generator.writeStartObject();
        
        generator.writeStringField(COLUMNNAME, dataValue.getColumnName());

        Object val = dataValue.getValue();
                
        //Just Primitives and String types!!
        if(val == null)
        {
        	 // A null value is written as an explicit JSON null, not left out.
        	 generator.writeNullField(VALUE);
        }
        else
        {
        	Class<?> valClass = val.getClass();
        	
        	// Classes are compared exactly with equals. Byte and Short are both widened to short,
        	// so a Byte 5 becomes the number 5.
        	if(valClass.equals(Byte.class) || valClass.equals(Short.class))
        	{
        		generator.writeNumberField(VALUE, ((Number)val).shortValue()); // Bytes are written as shorts.
        	}
        	else if(valClass.equals(Integer.class))
        	{
        		// Each cast unboxes the wrapper matched just above, so it cannot fail. For column
        		// age with Integer 26, the output is {"columnName":"age","value":26}.
        		generator.writeNumberField(VALUE, (int)val);
        	}
        	else if(valClass.equals(Long.class))
        	{
        		generator.writeNumberField(VALUE, (long)val);
        	}
        	else if(valClass.equals(Float.class))
        	{
        		generator.writeNumberField(VALUE, (float)val);
        	}
        	else if(valClass.equals(Double.class))
        	{
        		generator.writeNumberField(VALUE, (double)val);
        	}
        	else if(valClass.equals(Boolean.class))
        	{
        		generator.writeBooleanField(VALUE, (boolean)val);
        	}
        	else //Assume a String or Date.
        	{
        		// Any other type goes through Jackson's general object serialization, so its form,
        		// for example how a date appears, depends on the mapper's settings.
        		generator.writeObjectField(VALUE, val); // Writes either a String or Date field.
        	}
        }
 
        generator.writeEndObject();
    }
}
