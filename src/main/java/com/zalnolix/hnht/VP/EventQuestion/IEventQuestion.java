/*
 * The contract between the question screen and its presenter: the presenter loads or posts
 * questions, and the view shows the full list or appends one confirmed question.
 */
package com.zalnolix.hnht.VP.EventQuestion;

import com.zalnolix.hnht.Entity.Event.Question;
import com.zalnolix.hnht.Entity.Event.QuestionReq;

import java.util.List;

public interface IEventQuestion {
    interface Presenter {
        void initQuestion(String IDKhachMoi,int IDHoiThaoCT);
        void addQuestion(QuestionReq questionReq);
    }

    interface View {
        void updateQuestion(List<Question> questions);
        void addQuestion(QuestionReq questionReq);
    }
}
