/*
 * Shows the documents of an event program as a list of rows, each with a button to view the
 * document and a button to download it. onCreateView binds the views and creates the presenter,
 * and onViewCreated then asks the presenter to build the list, so the two must run in that order.
 * The presenter turns each session into a Plan and hands the list back through updateListDocument,
 * which rebuilds the rows. Viewing opens MedicalInformationActivity with the document URL.
 * Downloading loads that URL into the row's own WebView, whose DownloadListener passes the file to
 * the system DownloadManager. A message replaces the table when the list is empty or when
 * participation has not been confirmed.
 */
package com.zalnolix.hnht.VP.EventSectionDetail.Document;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnolix.hnht.Entity.Event.Plan;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.Constant;
import com.zalnolix.hnht.VP.EventSectionDetail.EventSectionDetailActivity;
import com.zalnolix.hnht.VP.MedicalInformation.MedicalInformationActivity;

import java.util.List;

public class DocumentFragment extends Fragment implements IDocument.View {
    /**
     * Created in onCreateView; it calls back into this fragment through updateListDocument.
     */
    private DocumentPresenter mDocumentPresenter;
    /**
     * The hosting activity, taken again in onCreateView, so a fragment that the system restores
     * without newInstance uses its new activity.
     */
    private EventSectionDetailActivity mEventDetailActivity;

    /**
     * Container that the rows are added to; it is bound from the llListDocument id, not from the
     * listDocument id.
     */
    @BindView(R.id.llListDocument)
    LinearLayout listDocument;

    /**
     * The block hidden when there are no documents or participation is not confirmed.
     */
    @BindView(R.id.listDocument)
    LinearLayout tableListDocument;

    @BindView(R.id.iconArrow)
    ImageView iconArrow;

    /**
     * Message shown in place of the table in those two cases.
     */
    @BindView(R.id.doctument_check)
    TextView doctument_check;

    private View mView;

    public DocumentFragment() {
    }

    public static DocumentFragment newInstance(EventSectionDetailActivity eventDetailActivity) {
        DocumentFragment fragmentFirst = new DocumentFragment();
        fragmentFirst.mEventDetailActivity = eventDetailActivity;

        // The arguments bundle stays empty. The activity travels only through the field above.
        Bundle args = new Bundle();
        fragmentFirst.setArguments(args);

        return fragmentFirst;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.menu_list_document_fra, container, false);
        // The cast requires the host to be an EventSectionDetailActivity, or it throws
        // ClassCastException.
        mEventDetailActivity = (EventSectionDetailActivity) getActivity();
        mDocumentPresenter = new DocumentPresenter(this, mEventDetailActivity);
        // The bound view fields stay null until this call.
        ButterKnife.bind(this, view);
        mView = view;

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter calls updateListDocument before returning, so the rows exist by the time
        // the arrow is positioned.
        mDocumentPresenter.initListDocument(mEventDetailActivity.getEventProgram());
        setMarginIconArow();
    }

    /**
     * Places the arrow at two thirds of the screen width plus 70 pixels, using integer division. A
     * 1080-pixel width gives 1080 / 3 = 360, times 2 = 720, plus 70 = 790. The arrow size and
     * margin are raw pixels, not dp.
     */
    void setMarginIconArow(){
        Display mDisplay = mEventDetailActivity.getWindowManager()
                .getDefaultDisplay();
        int width = mDisplay.getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(40, 46);
        lp.setMargins(width / 3 * 2 + 70, 0 , 0, 0);
        iconArrow.setLayoutParams(lp);
    }

    @Override
    public void updateListDocument(final List<Plan> documents) {
        // On an empty list the runnable below still runs: it clears the rows and calls
        // loadPageDone.
        if(documents.size() == 0){
            doctument_check.setVisibility(View.VISIBLE);
            doctument_check.setText("Hiện tại không có tài liệu");
            tableListDocument.setVisibility(View.GONE);
        }
        // runOnUiThread runs the block at once when called on the UI thread, as it is from
        // onViewCreated. The isCheck check below therefore runs after the rows are built.
        mEventDetailActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing first keeps repeated calls from stacking duplicate rows.
                listDocument.removeAllViews();
                for (int i = 0; i < documents.size(); i++) {
                    // With a null parent, the item root's own layout params are not applied.
                    View planItem = LayoutInflater.from(getContext()).inflate(R.layout.menu_list_document_item, null);
                    TextView tvListPlanTimeStart = (TextView) planItem.findViewById(R.id.tvListPlanTimeStart);
                    TextView tvListPlanTimeEnd = (TextView) planItem.findViewById(R.id.tvListPlanTimeEnd);
                    TextView tvListPlanDetail = (TextView) planItem.findViewById(R.id.tvListPlanDetail);
                    TextView tvListPlanSubDetail = (TextView) planItem.findViewById(R.id.tvListPlanSubDetail);
                    tvListPlanTimeStart.setText(documents.get(i).getTimeStart());
                    tvListPlanTimeEnd.setText(documents.get(i).getTimeEnd());
                    tvListPlanDetail.setText(documents.get(i).getDescription());
                    tvListPlanSubDetail.setText(documents.get(i).getSubDescription());

                    // Requires a non-null sub-description. An empty one hides the second line.
                    if(documents.get(i).getSubDescription().isEmpty()){
                        tvListPlanSubDetail.setVisibility(View.GONE);
                    }

                    ImageView ivViewDocument = (ImageView) planItem.findViewById(R.id.ivViewDocument);
                    // The listeners need a final copy of the loop index so they know which
                    // document they belong to.
                    final int finalI = i;
                    ivViewDocument.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent mainIntent = new Intent(mEventDetailActivity, MedicalInformationActivity.class);
                            // The URL is URLDocument followed by the conference id, the program
                            // id, the auto id and the link, each separated by a slash, with only
                            // spaces escaped. For ids 5, 12 and 30 and the link "a b.pdf", it ends
                            // in "5/12/30/a%20b.pdf".
                            mainIntent.putExtra("url", (Constant.URLDocument + documents.get(finalI).getIdHoiThao() + "/" + documents.get(finalI).getIdChuonTrinh() + "/" + documents.get(finalI).getAutoId() + "/" + documents.get(finalI).getLink()).replace(" ", "%20"));
                            mainIntent.putExtra("title", "Tài Liệu");
                            // NEW_TASK is set on an intent started from the activity context.
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mEventDetailActivity.startActivity(mainIntent);
                        }
                    });

                    ImageView ivDownloadDocument = (ImageView) planItem.findViewById(R.id.ivDownloadDocument);
                    // Each row has its own WebView. The listener fires when content loaded into it
                    // is treated as a download.
                    final WebView webView = (WebView) planItem.findViewById(R.id.web_view);
                    webView.setDownloadListener(new DownloadListener() {
                        public void onDownloadStart(String url, String userAgent,
                                                    String contentDisposition, String mimetype,
                                                    long contentLength) {
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                            request.setMimeType(mimetype);
                            // Passing the WebView's cookies and user agent lets the server see the
                            // download as part of the same session.
                            String cookies = CookieManager.getInstance().getCookie(url);
                            request.addRequestHeader("cookie", cookies);
                            request.addRequestHeader("User-Agent", userAgent);
                            request.setDescription("Downloading File...");
                            // The name is guessed from the URL, Content-Disposition and MIME type,
                            // and the same name is used for the file in the public Downloads
                            // folder.
                            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                            DownloadManager dm = (DownloadManager) mEventDetailActivity.getSystemService(Context.DOWNLOAD_SERVICE);
                            // DownloadManager carries out the download in the system service, so
                            // it continues after this screen is closed.
                            dm.enqueue(request);
                            Toast.makeText(mEventDetailActivity.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                                    Toast.LENGTH_LONG).show();
                        }
                    });
                    ivDownloadDocument.setOnClickListener(new View.OnClickListener() {
                        @SuppressLint("SetJavaScriptEnabled")
                        @Override
                        public void onClick(View v) {

                                // Before Android 6.0 the permission is granted at install.
                                int permissionCheck = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? PackageManager.PERMISSION_GRANTED
                                        : mEventDetailActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                // When the permission is denied, this tap only asks for it with
                                // request code 1 and loads nothing.
                                if (permissionCheck == PackageManager.PERMISSION_DENIED) {
                                    // We do not have this permission. Let's ask the user
                                    Log.d("permission", "permission denied to WRITE_EXTERNAL_STORAGE - requesting it");
                                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                    requestPermissions(permissions, 1);
                                } else {
                                    // Setting a WebViewClient keeps the load inside this WebView
                                    // instead of handing the URL to another app.
                                    webView.setWebViewClient(new WebViewClient());
                                    webView.getSettings().setLoadsImagesAutomatically(true);
                                    webView.getSettings().setJavaScriptEnabled(true);
                                    webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                                    // Same URL as the view button. A response that is served as a
                                    // download reaches the listener above.
                                    webView.loadUrl((Constant.URLDocument + documents.get(finalI).getIdHoiThao() + "/" + documents.get(finalI).getIdChuonTrinh() + "/" + documents.get(finalI).getAutoId() + "/" + documents.get(finalI).getLink()).replace(" ", "%20"));
                                }

                    }
                    });

                    // Every row is built, but only those whose link is non-null and contains
                    // ".pdf" are added to the screen.
                    if(documents.get(i).getLink() != null && documents.get(i).getLink().contains(".pdf")){
                        listDocument.addView(planItem);
                    }
                }
                // Tells the activity that the list is finished.
                mEventDetailActivity.loadPageDone();
            }
        });

        // Without confirmed participation this message overrides any list content. The rows are
        // still built, but the table that holds them is hidden.
        if(!mEventDetailActivity.isCheck){
            doctument_check.setVisibility(View.VISIBLE);
            doctument_check.setText("Bạn phải xác nhận sự tham gia mới có thể truy cập tài liệu.");
            tableListDocument.setVisibility(View.GONE);
        }
    }
}
