/*
 * Gathers one session's answers: a progress id, a duration, a section id, a finish flag, and a
 * list of per-question results held in the nested ThoughtMoveResultDetailBody class. Each question
 * result records the user's answer, the correct answer, the question, whether it was right, a
 * sentence id and a position. No field is validated, and resultList stays null until it is set.
 * The toString of the outer class includes the list's own toString, so printing the body also
 * prints every nested result.
 */
package com.pelvilin.android.phoneapp.models.vos.thoughtmove;

import java.util.List;

public class ThoughMoveResultBody {

	private int progressId;// （integer, optional）: 学习进度id ,
	private int duration;// （integer, optional）: 做题时长 ,
	private int sectionId;// （integer, optional）: 思维学段id ,
	/**
	 * The accessors for this flag are isFinish and setFinish, not the usual getter form.
	 */
	private boolean isFinish;
	/**
	 * The list is stored and returned by reference, so edits made through either reference affect
	 * this body.
	 */
	private List<ThoughtMoveResultDetailBody> resultList;// 优化题目列表


	public int getProgressId() {
		return progressId;
	}

	public void setProgressId(int progressId) {
		this.progressId = progressId;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getSectionId() {
		return sectionId;
	}

	public void setSectionId(int sectionId) {
		this.sectionId = sectionId;
	}

	public List<ThoughtMoveResultDetailBody> getResultList() {
		return resultList;
	}

	public void setResultList(List<ThoughtMoveResultDetailBody> resultList) {
		this.resultList = resultList;
	}

	public boolean isFinish() {
		return isFinish;
	}

	public void setFinish(boolean finish) {
		isFinish = finish;
	}

	/**
	 * A static nested class, so it can be created without an outer instance.
	 */
	public static class ThoughtMoveResultDetailBody {


		/**
		 * accountAnswer : 用户答案
		 * isRight : 是否正确
		 * question : 问题
		 * rightAnswer : 正确答案
		 * sentenceId : 句子Id
		 */

		private String accountAnswer;
		private boolean isRight;
		private String question;
		private String rightAnswer;
		private int sentenceId;
		/**
		 * Defaults to 0 when never set, which reads the same as the first position.
		 */
		private int position;

		public int getPosition() {
			return position;
		}

		public void setPosition(int position) {
			this.position = position;
		}

		public String getAccountAnswer() {
			return accountAnswer;
		}

		public void setAccountAnswer(String accountAnswer) {
			this.accountAnswer = accountAnswer;
		}

		public boolean isRight() {
			return isRight;
		}

		public void setRight(boolean right) {
			isRight = right;
		}

		public String getQuestion() {
			return question;
		}

		public void setQuestion(String question) {
			this.question = question;
		}

		public String getRightAnswer() {
			return rightAnswer;
		}

		public void setRightAnswer(String rightAnswer) {
			this.rightAnswer = rightAnswer;
		}

		public int getSentenceId() {
			return sentenceId;
		}

		public void setSentenceId(int sentenceId) {
			this.sentenceId = sentenceId;
		}

		@Override
		public String toString() {
			return "ThoughtMoveResultDetailBody{" +
					"accountAnswer='" + accountAnswer + '\'' +
					", isRight=" + isRight +
					", question='" + question + '\'' +
					", rightAnswer='" + rightAnswer + '\'' +
					", sentenceId=" + sentenceId +
					", position=" + position +
					'}';
		}
	}

	@Override
	public String toString() {
		// Prints resultList through List.toString, which calls each element's toString, or prints
		// "null" when no list was set.
		return "ThoughMoveResultBody{" +
				"duration=" + duration +
				", sectionId=" + sectionId +
				", isFinish=" + isFinish +
				", progressId=" + progressId +
				", resultList=" + resultList +
				'}';
	}
}
