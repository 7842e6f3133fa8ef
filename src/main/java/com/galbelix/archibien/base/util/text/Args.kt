package com.galbelix.archibien.base.util.text

/**
 * This class is used to contain a localized string formating arguments
 *
 * @property args
 */
public class Args(vararg val args : Any?)
