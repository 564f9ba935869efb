/*
 * Maps a class to its JSON encoder or decoder by naming convention: the converter sits in a
 * serialization subpackage of the class's package and is named after the class plus Encoder or
 * Decoder. The class is loaded reflectively and a new instance is created on each call, so a
 * converter needs a public no-argument constructor. Any failure, whether the class is absent,
 * cannot be instantiated or is not of the expected interface, surfaces as the matching not-found
 * exception carrying the built name.
 */
package com.sytevio.serialization;

import com.sytevio.exceptions.NoSuchDecoderClassFoundException;
import com.sytevio.exceptions.NoSuchEncoderClassFoundException;

/**
 * This class accepts a java Class and tries to locate the corresponding
 * JSON encoder and decoder classes for it. If they are not found
 * a RuntimeException is thrown. Otherwise the corresponding converter class is
 * instantiated and returned by the method calls.
 *
 */
public class BlueSerializationFactory {

    private static String SERIALIZATION_PACKAGE_SHORT_NAME = "serialization";
    private static String ENCODER_TYPE_NAME = "Encoder";
    private static String DECODER_TYPE_NAME = "Decoder";

    private enum SerializerType {
        encoder,
        decoder
    }

    /**
     * Uses the runtime class, so a subclass resolves to its own decoder, not its parent's.
     */
    public static IBlueJsonDecoder getDecoder(Object obj) {
        return getDecoder(obj.getClass());
    }

    public static IBlueJsonDecoder getDecoder(Class clazz) {
        return getDecoder(clazz.getPackage().getName(), clazz.getSimpleName());
    }

    public static IBlueJsonDecoder getDecoder(String packageName, String simpleClassName) {

        String decoderClassName = buildSerializerClassName(packageName, simpleClassName, SerializerType.decoder);

        Class decoderClass = null;
        try {
            decoderClass = Class.forName(decoderClassName);
            return (IBlueJsonDecoder) decoderClass.newInstance();
        } catch (Exception e) {
            throw new NoSuchDecoderClassFoundException(decoderClassName);
        }
    }

    public static IBlueJsonEncoder getEncoder(Object obj) {
        return getEncoder(obj.getClass());
    }

    public static IBlueJsonEncoder getEncoder(Class clazz) {

        /*
         * Build the entire fully qualified Encoder class name
         */
        String encoderClassName = buildSerializerClassName(clazz, SerializerType.encoder);

        Class encoderClass = null;
        try {
            encoderClass = Class.forName(encoderClassName);
            return (IBlueJsonEncoder) encoderClass.newInstance();
        } catch (Exception e) {
            throw new NoSuchEncoderClassFoundException(encoderClassName);
        }
    }

    private static String buildSerializerClassName(Class clazz, SerializerType type) {
        return buildSerializerClassName(clazz.getPackage().getName(), clazz.getSimpleName(), type);
    }

    private static String buildSerializerClassName(String packageName, String simpleClassName, SerializerType type) {

        // Encoder is the default suffix; only the decoder type switches it.
        String serializerTypeName = ENCODER_TYPE_NAME;

        if(type == SerializerType.decoder) {
            serializerTypeName = DECODER_TYPE_NAME;
        }

        // Example: com.a.Order with the encoder type gives com.a.serialization.OrderEncoder.
        return packageName + "." + SERIALIZATION_PACKAGE_SHORT_NAME + "." + simpleClassName + serializerTypeName;
    }

}
