/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: a key pair (its class is not identified). */
package app.model;

public interface KeyPairHolder {
}
