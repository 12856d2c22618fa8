/*
 * Contract between the medical information list screen and its presenter: the presenter starts the
 * load and answers with either the finished list or an error message.
 */
package com.zalnolix.hnht.VP.ListMedicaInformation;

import com.zalnolix.hnht.Entity.Service.MedicalInformation;

import java.util.List;

public interface IListMedicaInformation {
    interface View{
        void loadMedicalInformation(List<MedicalInformation> medicalInformations);
        void loadMedicalInformationFail(String error);
    }

    interface Presenter{
        void initMedicalInformations();
    }
}
