/*
 * Contract between the document view and its presenter: the presenter turns an EventProgram into
 * Plans and pushes them to the view.
 */
package com.zalnolix.hnht.VP.EventSectionDetail.Document;

import com.zalnolix.hnht.Entity.Event.EventProgram;
import com.zalnolix.hnht.Entity.Event.Plan;

import java.util.List;

public interface IDocument {
	interface View{
		void updateListDocument(List<Plan> documents);
	}

	interface Presenter{
		void initListDocument(EventProgram eventProgram);
	}
}
