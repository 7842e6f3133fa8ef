/*
 * Serializable wrapper whose only content is one `ProgramDetails`.
 */
package com.galbelix.androidsdk.model.program;

import java.io.Serializable;

public class Program implements Serializable {

	public ProgramDetails program;
	/**
	 * @return the program
	 */
	public ProgramDetails getProgram() {
		return program;
	}


}
