/*
 * Models one Disqus comment as a MainBean: counters, moderation flags, message text, author and
 * the numeric id of its parent comment. Two values are derived: getCreatedAtDate parses createdAt
 * into a cached Date on first call, and the static updateParents turns parent ids into recipient
 * references across lists of comments. A comment's id is a String while parent is a long, so the
 * link is made by turning parent into its decimal string.
 */
package com.galbelix.androidsdk.model.disqus;

import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class DisqusResponse extends MainBean implements Serializable {
	
	public DisqusAuthor author;
	public String createdAt;
	/**
	 * Cache filled by getCreatedAtDate; it stays null until that call parses createdAt
	 * successfully.
	 */
	public Date createdAtDate;
	public int depth;
	public int dislikes;
	public String forum;
	public String id;
	public boolean isApproved;
	public boolean isDeleted;
	public boolean isEdited;
	public boolean isFlagged;
	public boolean isHighlighted;
	public boolean isSpam;
	public int likes;
	public String message;
	public int numReports;
	/**
	 * Numeric id of the comment this one answers; updateParents treats only values above 0 as a
	 * parent, so 0 marks a top-level comment.
	 */
	public long parent;
	public int points;
	public String raw_message;
	public String thread;
	
	/**
	 * The parent comment object, null until updateParents finds the comment whose id matches
	 * parent.
	 */
	public DisqusResponse recipient;
	
	
	public DisqusAuthor getAuthor() {
		return author;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public int getDepth() {
		return depth;
	}

	public int getDislikes() {
		return dislikes;
	}

	public String getForum() {
		return forum;
	}

	@Override
	public String getId() {
		return id;
	}

	public int getLikes() {
		return likes;
	}

	public String getMessage() {
		return message;
	}

	public int getNumReports() {
		return numReports;
	}

	public long getParent() {
		return parent;
	}

	public int getPoints() {
		return points;
	}

	public String getRaw_message() {
		return raw_message;
	}

	public String getThread() {
		return thread;
	}

	public boolean isApproved() {
		return isApproved;
	}

	public boolean isDeleted() {
		return isDeleted;
	}

	public boolean isEdited() {
		return isEdited;
	}

	public boolean isFlagged() {
		return isFlagged;
	}

	public boolean isHighlighted() {
		return isHighlighted;
	}

	public boolean isSpam() {
		return isSpam;
	}

	public void setApproved(boolean isApproved) {
		this.isApproved = isApproved;
	}

	public void setAuthor(DisqusAuthor author) {
		this.author = author;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	public void setDislikes(int dislikes) {
		this.dislikes = dislikes;
	}

	public void setEdited(boolean isEdited) {
		this.isEdited = isEdited;
	}

	public void setFlagged(boolean isFlagged) {
		this.isFlagged = isFlagged;
	}

	public void setForum(String forum) {
		this.forum = forum;
	}

	public void setHighlighted(boolean isHighlighted) {
		this.isHighlighted = isHighlighted;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	public void setLikes(int likes) {
		this.likes = likes;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setNumReports(int numReports) {
		this.numReports = numReports;
	}

	public void setParent(int parent) {
		this.parent = parent;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public void setRaw_message(String raw_message) {
		this.raw_message = raw_message;
	}

	public void setSpam(boolean isSpam) {
		this.isSpam = isSpam;
	}

	public void setThread(String thread) {
		this.thread = thread;
	}
	
	public DisqusResponse getRecipient() {
		return recipient;
	}

	public void setRecipient(DisqusResponse recipient) {
		this.recipient = recipient;
	}

	public Date getCreatedAtDate() {
		// Parses only once, since after a success the cached Date is returned directly. On
		// ParseException the stack trace is printed and null is returned, and because the cache is
		// still null the next call tries the parse again.
		if( createdAtDate == null && createdAt != null ){
			try {
				createdAtDate = ModelDateUtils.sdfYYMMddThhmmss.parse(createdAt);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return createdAtDate;
	}

	@Override
	public MetaModel.MODEL_TYPE getModelType() {
		return MetaModel.MODEL_TYPE.disqusResponse;
	}

	/**
	 * Met à jour les parent de la liste donnée en fonction de la liste complète
	 * @param toUpdate la partie de la liste des commentaires à mettre à jour
	 * @param completeList la partie de la liste complète
	 * @param otherList liste parcourue si le parent n'a pas été trouvé dans completeList, peut être null
	 */
	public static void updateParents(List<DisqusResponse> toUpdate, List<DisqusResponse> completeList, List<DisqusResponse> otherList){
		
		for( DisqusResponse response : toUpdate ){
			// Comments that already have a recipient are skipped, so calling again with new lists
			// only fills links that are still missing.
			if( response.getRecipient() == null ){
				if( response.getParent() > 0 ){
					boolean found = false;
					for( DisqusResponse parent : completeList ){
						// Example: parent 1234 becomes "1234" and matches the first comment in
						// completeList whose getId() is "1234"; every scanned comment needs a
						// non-null id because equals is called on it.
						if( parent.getId().equals(response.getParent()+"") ){
							response.setRecipient(parent);
							found = true;
							break;
						}
					}
					// otherList is searched only when completeList had no match, so completeList
					// wins for duplicate ids; a match in neither list leaves recipient null.
					if( !found && otherList != null ){
						for( DisqusResponse parent : otherList ){
							if( parent.getId().equals(response.getParent()+"") ){
								response.setRecipient(parent);
								break;
							}
						}
					}
				}
				
			}
		}
	}
}
