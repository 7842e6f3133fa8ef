/*
 * Abstract base for details beans that carry casting and availability data on top of
 * MainDetailsBean. The copy constructor chains to the parent copy and shares the other bean's
 * lists by reference. getRealisatorMember derives and caches the cast members flagged as
 * realisators. The int availability flags are read back as booleans.
 */
package com.galbelix.androidsdk.model;

import com.galbelix.androidsdk.model.casting.CastMember;

import java.util.ArrayList;
import java.util.List;

public abstract class CastingBean extends MainDetailsBean {

	public static final long	serialVersionUID	= 5188698714856123827L;

	public int hasBluRay;

	public int hasDVD;

	public int hasVOD;

	public int hasSVOD;

	public List<CastMember> castMember;

	public List<CastMember> realisatorMember;

	public String universe;

	public CastingBean() {

	}

	public CastingBean(CastingBean other) {
		super(other);
		this.castMember = other.castMember;
		this.realisatorMember = other.realisatorMember;
		this.hasBluRay = other.hasBluRay;
		this.hasDVD = other.hasDVD;
		this.hasVOD = other.hasVOD;
		this.hasSVOD = other.hasSVOD;
		this.universe = other.universe;
	}

	public List<CastMember> getCastMember() {
		return castMember;
	}

	public List<CastMember> getRealisatorMember() {
		// Built once from castMember and then cached, so later changes to castMember are not seen;
		// with no cast list it returns null.
		if (realisatorMember == null && castMember != null) {
			//dont create a list with all cast members
			realisatorMember = new ArrayList<>(2);
			for (CastMember cmb : castMember) {
				if(cmb.isRealisator()) {
					realisatorMember.add(cmb);
				}
			}
		}
		return realisatorMember;
	}

	/**
	 * @return the universe
	 */
	public String getUniverse() {

		return universe;
	}

	public boolean hasBluRay() {
		// Only the value 1 counts: 0, 2 or -1 all give false.
		return hasBluRay == 1;
	}

	public boolean hasDVD() {
		return hasDVD == 1;
	}

	public boolean hasSVOD() {
		return hasSVOD == 1;
	}

	public boolean hasVOD() {
		return hasVOD == 1;
	}

	public boolean hasVodOrSVod() {
		return hasVOD() || hasSVOD();
	}

	public void setHasSVOD(int hasSVOD) {
		this.hasSVOD = hasSVOD;
	}

	public void setHasVOD(int hasVOD) {
		this.hasVOD = hasVOD;
	}

}
