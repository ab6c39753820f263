/*
 * Empty abstract class; subclasses inherit no state or behavior from it.
 */
package welvira.hidy;

public abstract class ModelBase {}
