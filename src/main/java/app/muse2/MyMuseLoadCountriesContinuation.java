package app.muse2;

import com.garnelia.levelshoes.ui.muse.enroll.MyMuseViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import qo.p0_2;
import qo.s_2;

public final class MyMuseLoadCountriesContinuation extends wo.j_2
    implements ep.f_2 {
    public final MyMuseViewModel viewModel;

    public MyMuseLoadCountriesContinuation(MyMuseViewModel viewModel, uo.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final uo.e_2 create(Object value, uo.e_2 completion) {
        // The value argument is ignored. Each call makes a fresh instance bound to the same view
        // model.
        return new MyMuseLoadCountriesContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MyMuseLoadCountriesContinuation) create((CoroutineScope) scope, (uo.e_2) completion)).invokeSuspend(
                p0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object realvalue) {
        vo.a_2 coroutinesingleton;
        coroutinesingleton = vo.a_2.COROUTINE_SUSPENDED;
        xg.b_2.W(realvalue);
        // There are no suspension points, so the body finishes on its first resume.
        ArrayList countries = viewModel.configurationRepository.getCountries();
        // A null selected country throws NullPointerException here, before the state is updated.
        String phoneCode = viewModel.configurationRepository.getSelectedCountry().getPhoneCode();
        // Countries and phone code are posted together in one update.
        viewModel.state.k(new s_2(countries, phoneCode));
        return p0_2.a;
    }
}
