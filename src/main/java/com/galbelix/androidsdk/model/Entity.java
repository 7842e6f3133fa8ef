/*
 * Serializable wrapper around a single Person, with a fixed serialVersionUID.
 */
package com.galbelix.androidsdk.model;

import java.io.Serializable;

public class Entity implements Serializable
{
  
  public static final long serialVersionUID = 959096957641840585L;

  public Person person;

}
