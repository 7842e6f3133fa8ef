package com.galbelix.androidsdk.model.stars;

import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * Represents a PersonName of actor in the REST API.
 */
public class PersonName implements Serializable {

	public static final long serialVersionUID = -8166634965752981722L;

	public String family;
	
	public String given;
	
	public String getFamily() {
		return family;
	}
	
	public String getGiven() {
		return given;
	}
	
	public void setFamily(String family) {
		this.family = family;
	}
	
	public void setGiven(String given) {
		this.given = given;
	}
	
	
	/**
	 * Deserializer for GSON to be able to Deserialize a PersonName that is sometimes returned as a String or as a real PersonName
	 */
	public static class Deserializer implements JsonDeserializer<PersonName> {

		@Override
		public PersonName deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
			
			PersonName personName = new PersonName();
			// A bare string is stored whole in given with family left null, so getTitle ends it in
			// a space.
			if (json.isJsonPrimitive())
			{
				//Put the content in the given field of the personName
				personName.given = json.getAsString();
			}
			else
			{
				//Deserialize as usual
				personName =  GalbeLixAPI.getInstance().getSimpleGson().fromJson(json, typeOfT);
			}
			
			return personName;
		}
		
	}
}
