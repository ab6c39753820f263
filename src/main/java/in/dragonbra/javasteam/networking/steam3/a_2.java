/*
 * Empty abstract class that declares no fields or methods.
 */
package in.dragonbra.javasteam.networking.steam3;

public abstract class a_2 {}
