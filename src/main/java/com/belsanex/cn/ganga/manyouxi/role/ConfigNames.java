/*
 * Holds three names as fixed byte arrays; where used, each is turned into a String with the
 * platform's default charset. GameConfig.readDataFile appends dataFileName to IR.Base() to build
 * the resource path of the encoded configuration it reads, so editing these values changes which
 * resource is loaded.
 */
package com.belsanex.cn.ganga.manyouxi.role;

public final class ConfigNames {

    public static final byte[] dataFileName = {(byte)111, (byte)110, (byte)108, (byte)105,
    	(byte)110, (byte)101, (byte)95, (byte)97, (byte)110, (byte)100, (byte)114, (byte)111, 
    	(byte)105, (byte)100, (byte)95, (byte)99, (byte)111, (byte)109, (byte)109, (byte)111, 
    	(byte)110, (byte)95, (byte)109, (byte)97, (byte)110, (byte)121, (byte)111, (byte)117, 
    	(byte)120, (byte)105, (byte)46, (byte)100, (byte)97, (byte)116, (byte)97};

    /**
     * Every value in these arrays is below 128, so any charset that agrees with ASCII yields the
     * same text from them.
     */
    public static final byte[] primaryName = {(byte)99, (byte)111, (byte)109, (byte)46, (byte)115, (byte)110, (byte)111, (byte)119,
        (byte)102, (byte)105, (byte)115, (byte)104, (byte)46, (byte)99, (byte)110, (byte)46, (byte)103, (byte)97, (byte)110, (byte)103, (byte)97,
        (byte)46, (byte)109, (byte)97, (byte)110, (byte)121, (byte)111, (byte)117, (byte)120, (byte)105, (byte)46, (byte)115, (byte)116, (byte)117, (byte)98,
        (byte)46, (byte)65, (byte)100, (byte)97, (byte)112, (byte)116, (byte)101, (byte)114, (byte)70, (byte)97, (byte)99, (byte)116, (byte)111, (byte)114, (byte)121};

    public static final byte[] secondaryName = {(byte)99, (byte)111, (byte)109, (byte)46, (byte)115, (byte)110, (byte)111, (byte)119, (byte)102, 
    	(byte)105, (byte)115, (byte)104, (byte)46, (byte)99, (byte)110, (byte)46, (byte)103, (byte)97, (byte)110, (byte)103, (byte)97, (byte)46, 
    	(byte)109, (byte)97, (byte)110, (byte)121, (byte)111, (byte)117, (byte)120, (byte)105, (byte)46, (byte)115, (byte)116, (byte)117, (byte)98, 
    	(byte)46, (byte)73, (byte)110, (byte)105, (byte)116, (byte)76, (byte)105, (byte)115, (byte)116, (byte)101, (byte)110, (byte)101, (byte)114, 
    	(byte)70, (byte)97, (byte)99, (byte)116, (byte)111, (byte)114, (byte)121};
}
