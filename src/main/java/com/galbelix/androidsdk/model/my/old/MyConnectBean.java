package com.galbelix.androidsdk.model.my.old;

import com.galbelix.androidsdk.model.GenericGalbelixBean;

import java.util.Date;

/**
 * Model for a my connect call
 */
public class MyConnectBean extends GenericGalbelixBean {

	public String userid;
	public String log;
	public String h;
	/**
	 * Absolute expiry in epoch milliseconds. It stays 0 until setH runs, so a bean from the empty
	 * constructor has no timeout set.
	 */
	public long dateTimeout;

	/**
	 * Time following the call that will be todo another connect call in ms.
	 */
	public static long expires = 1090000L;

	/**
	 * UID for serialisation
	 */
	public static final long serialVersionUID = -787866042344030711L;

	/**
	 * Constructor
	 */
	public MyConnectBean() {
	}
	
	/**
	 * Constructor init the h
	 */
	public MyConnectBean(String h) {
		this.setH(h);
	}
	
	/**
	 * Getter for h
	 * @return
	 */
	public String getH() {
		return h;
	}

	/**
	 * Setter for H
	 * @param h
	 */
	public void setH(String h) {
		this.h = h;
		// Each new h restarts the window, so the timeout counts from the last setH, not from
		// construction.
		setDateTimeout();
	}

	/**
	 * Getter for timeout
	 * @return
	 */
	public long getDateTimeout() {
		return dateTimeout;
	}

	/**
	 * Setter for timeout
	 */
	public void setDateTimeout() {
		// 1,090,000 ms is 18 min 10 s, so a call at 1,000,000 gives 2,090,000. expires is static
		// and not final, so changing it shifts every later timeout.
		this.dateTimeout = new Date().getTime() + MyConnectBean.expires;
	}

	/**
	 * Method allowing to know the log
	 * 
	 * @return the log
	 */
	public String getLog() {
		return log;
	}

	/**
	 * Method to set the log
	 * 
	 * @param log
	 *            the log to set
	 */
	public void setLog(String log) {
		this.log = log;
	}

	/**
	 * Method allowing to know the userid
	 * 
	 * @return the userid
	 */
	public String getUserid() {
		return userid;
	}

	/**
	 * Method to set the userid
	 * 
	 * @param userid
	 *            the userid to set
	 */
	public void setUserid(String userid) {
		this.userid = userid;
	}

}
