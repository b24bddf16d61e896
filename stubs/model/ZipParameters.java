/* Alias the code constructs: zip4j's net.lingala.zip4j.model.ZipParameters (the defaults) under an invented package. */
package model;

public class ZipParameters extends net.lingala.zip4j.model.ZipParameters {
}
