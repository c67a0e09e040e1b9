/*
 * Main dashboard with a navigation drawer, sending drawer items and dashboard views to other
 * screens and running backup, download and sharing through a presenter. onCreate inflates the
 * layout, wires the toolbar and drawer, seeds the database with default ingredients, extras and
 * recipes on first run, then creates or restores the presenter fragment and re-attaches a waiting
 * dialog restored from before recreation. Drawer and view taps both go through perform. SD-card
 * work checks the storage write permission first and resumes in onRequestPermissionsResult; Google
 * Drive results return through onActivityResult. The presenter calls back into onShowWaitingDialog
 * and onShowMessageDialog, which share the mWaitingDialog reference.
 */
package com.synerel.recipecalculator.view.start;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.drive.DriveId;
import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.StartAppContract;
import com.synerel.recipecalculator.data.database_helpers.ExtrasDataHelper;
import com.synerel.recipecalculator.data.database_helpers.IngredientDataHelper;
import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.data.preferences.PreferencesHelper;
import com.synerel.recipecalculator.databinding.ActivityStartBinding;
import com.synerel.recipecalculator.model.DefaultExtrasHelper;
import com.synerel.recipecalculator.model.DefaultIngredientHelper;
import com.synerel.recipecalculator.model.DefaultRecipesHelper;
import com.synerel.recipecalculator.model.Extra;
import com.synerel.recipecalculator.model.Ingredient;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.presenter.StartAppPresenter;
import com.synerel.recipecalculator.utils.AppConstants;
import com.synerel.recipecalculator.view.base.BaseActivity;
import com.synerel.recipecalculator.view.caclulate_portion.RecipeCalculateListActivity;
import com.synerel.recipecalculator.view.calculate_cost.StartNewRecipeActivity;
import com.synerel.recipecalculator.view.component_list.ExtraListActivity;
import com.synerel.recipecalculator.view.component_list.IngredientListActivity;
import com.synerel.recipecalculator.view.dialogs.backup_options_dialog.BackupOptionsDialog;
import com.synerel.recipecalculator.view.dialogs.backup_options_dialog.BackupOptionsDialogListener;
import com.synerel.recipecalculator.view.dialogs.cakeplace_dialog.CakePlaceDialog;
import com.synerel.recipecalculator.view.dialogs.cakeplace_dialog.CakePlaceDialogListener;
import com.synerel.recipecalculator.view.dialogs.download_recipes_options_dialog.DownloadOptionsDialog;
import com.synerel.recipecalculator.view.dialogs.download_recipes_options_dialog.DownloadOptionsDialogListener;
import com.synerel.recipecalculator.view.dialogs.message_dialog.MessageDialog;
import com.synerel.recipecalculator.view.dialogs.waiting_dialog.WaitingDialog;
import com.synerel.recipecalculator.view.ingredients_conversion.IngredientsConversionActivity;
import com.synerel.recipecalculator.view.recipe_conversion.RecipeConversionListActivity;
import com.synerel.recipecalculator.view.recipe_list.RecipeListActivity;
import com.synerel.recipecalculator.view.settings.SettingsActivity;

public class StartBaseActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener,
                    StartAppContract.View,
                    BackupOptionsDialogListener,
                    DownloadOptionsDialogListener,
                    CakePlaceDialogListener{
    /**
     * Key for the presenter fragment, used both as its transaction tag and as its entry in the
     * saved-state bundle.
     */
    private static final String PRESENTER_TAG = "presenter_tag";
    private static final String MESSAGE_DIALOG_TAG = "message_dialog";
    /**
     * Tag under which the waiting dialog is shown, so reopenWaitingDialog can find it after
     * recreation.
     */
    private static final String WAITING_DIALOG_TAG = "waiting_dialog";
    private static final String BACKUP_DIALOG = "backup_dialog";
    private static final String DOWNLOAD_DIALOG = "download_dialog";

    /**
     * Protected so subclasses can use them; StartActivity calls the presenter directly from
     * onResume.
     */
    protected ActivityStartBinding mBinding;
    protected StartAppContract.Presenter mPresenter;
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Last waiting dialog shown or restored, kept so it can be dismissed before another dialog
     * appears; null until then.
     */
    private WaitingDialog mWaitingDialog;

    @Override
    public void onConnectToCakePlace() {
        // Callback from the cake-place dialog; the presenter does the connection work.
        mPresenter.onConnectToCakePlace();
    }

    /**
     * Takes the clicked View, as a layout click handler does, and opens the cake-place dialog.
     */
    public void onDisplayCakePlaceDialog(View view) {
        CakePlaceDialog cakePlaceDialog = CakePlaceDialog.newInstance();
        cakePlaceDialog.show(getSupportFragmentManager(), "CakePlaceDialog");
    }

    public void onNavigate(View view) {
        // Dashboard views share their branches in perform with drawer items, e.g. a tap on
        // ingredient_list_view opens the same list as action_ingredient_list.
        perform(view.getId());
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The result of perform is not used; the drawer always gets true, so every tapped item
        // counts as handled.
        perform(id);
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the drawer icon once restored state has been applied, which happens after
        // onCreate.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the toggle adjust its indicator to the new configuration.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does it leave the screen.
        if (mBinding.recipeListDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mBinding.recipeListDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onShowWaitingDialog() {
        // Dismisses the previously tracked waiting dialog first, so it does not stay under the new
        // one.
        hideWaitingDialog();
        // Empty title with the please-wait text as the message.
        mWaitingDialog = WaitingDialog.newInstance("", getString(R.string.please_wait));
        mWaitingDialog.show(getSupportFragmentManager(), WAITING_DIALOG_TAG);
    }

    @Override
    public void onShowMessageDialog(String message) {
        // A message ends any wait, so the waiting dialog goes first.
        hideWaitingDialog();

        MessageDialog messageDialog = MessageDialog.newInstance(message);
        messageDialog.show(getSupportFragmentManager(), MESSAGE_DIALOG_TAG);
    }

    @Override
    public void onSaveToGoogleDrive() {
        // Drive saving goes straight to the presenter, with no local permission check.
        mPresenter.onSaveDataToGoogleDrive();
    }

    @Override
    public void onSaveToSDCard() {
        // Without the storage permission the save waits: the request code records that a save was
        // asked for, and onRequestPermissionsResult carries it on.
        if(hasPermissionsForSDCard()){
            mPresenter.onSaveDataToSDCard();
        }else{
            requestPermissions(AppConstants.SAVE_SDCARD_PERMISSIONS_REQUEST);
        }
    }

    @Override
    public void downloadFromGoogleDrive() {
        mPresenter.onGetDataFromGoogleDrive();
    }

    @Override
    public void downloadFromSDCard() {
        // Same flow as onSaveToSDCard, with its own request code so a grant resumes a download
        // instead of a save.
        if(hasPermissionsForSDCard()){
            mPresenter.onGetDataFromSDCard();
        }else{
            requestPermissions(AppConstants.DOWNLOAD_SDCARD_PERMISSIONS_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // On grant, the operation the user asked for continues. On denial, or an interrupted request
        // with empty results, an error message is shown instead.
        if(requestCode == AppConstants.SAVE_SDCARD_PERMISSIONS_REQUEST){
            // Only the first result is read because requestPermissions asks for exactly one
            // permission.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                mPresenter.onSaveDataToSDCard();
            }else{
                onShowMessageDialog(getString(R.string.error_saving_to_sd));
            }
        }else if(requestCode == AppConstants.DOWNLOAD_SDCARD_PERMISSIONS_REQUEST){
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                mPresenter.onGetDataFromSDCard();
            }else{
                onShowMessageDialog(getString(R.string.error_downloading_recipes));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A resolved Drive error lets the presenter continue its Drive operation; a cancelled
        // resolution does nothing.
        if(requestCode == AppConstants.REQUEST_RESOLVE_ERROR && resultCode == RESULT_OK){
            mPresenter.onContinueGoogleDriveOperation();

        }else if(requestCode == AppConstants.REQUEST_OPEN_FOLDER_LIST
                && resultCode == RESULT_OK
                && data != null){

            // The chosen Drive item's id comes back in the response_drive_id extra; the data null
            // check above guards this read.
            DriveId driveId = data.getParcelableExtra("response_drive_id");
            mPresenter.onImportRecipesFromDrive(driveId);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putFragment needs the presenter to be attached to this fragment manager, which
        // setupPresenter ensures.
        getSupportFragmentManager().putFragment(outState, PRESENTER_TAG, (Fragment) mPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        // Order matters: toolbar and drawer need the binding, the drawer toggle is built on the
        // toolbar, and the waiting dialog is looked up last, after super.onCreate has restored the
        // fragments.
        setupToolbar();
        setupDrawer();
        // Default data is written before the presenter is set up.
        setupDefaults();
        setupPresenter(savedInstanceState);
        reopenWaitingDialog(savedInstanceState);
    }

    /**
     * Returns true for the dashboard sections, settings, feedback and share. It returns false for
     * the other items and for unknown ids, which do nothing.
     */
    protected boolean perform(int id) {
        boolean isMenuItem = true;

        // Each screen is reached by its drawer action id and, where one exists, by a dashboard
        // view id sharing the same branch.
        switch (id) {
            case R.id.action_ingredient_list:
            case R.id.ingredient_list_view:
                navigateToIngredientList();
                break;
            case R.id.action_ingredients_conversion:
            case R.id.ingredients_conversion_view:
                navigateToConversionScreen();
                break;
            case R.id.action_calculate_cost:
            case R.id.calculate_cost_view:
                navigateToCalculateCostScreen();
                break;
            case R.id.action_settings:
                navigateToSettingsScreen();
                break;
            case R.id.action_my_recipes:
            case R.id.my_recipes_view:
                navigateToRecipeListScreen();
                break;
            case R.id.action_feedback:
                navigateToEmailApp();
                break;
            case R.id.action_share:
                navigateToShareApp();
                break;
            // These items still run their action but make perform return false.
            case R.id.action_calculate_portion:
                navigateToPortionCalculationList();
                isMenuItem = false;
                break;
            case R.id.action_extras_list:
                navigateToExtrasList();
                isMenuItem = false;
                break;
            case R.id.action_recipe_conversion:
                navigateToRecipeConversionList();
                isMenuItem = false;
                break;
            case R.id.action_backup:
                startBackupApp();
                isMenuItem = false;
                break;
            case R.id.action_download_recipes:
                downloadRecipes();
                isMenuItem = false;
                break;
            // An unknown id does nothing and returns false.
            default:
                isMenuItem = false;
        }

        return isMenuItem;
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolBarContainer.toolBar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupPresenter(Bundle savedInstanceState) {
        // A fresh start creates the presenter and adds it under PRESENTER_TAG; after recreation
        // the fragment manager returns the instance saved in onSaveInstanceState. The cast
        // requires the presenter to be a Fragment.
        if(savedInstanceState == null){
            mPresenter = StartAppPresenter.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add((Fragment) mPresenter, PRESENTER_TAG)
                    .commit();
        }else{
            mPresenter = (StartAppContract.Presenter)
                    getSupportFragmentManager().getFragment(savedInstanceState, PRESENTER_TAG);
        }
    }

    private void setupDefaults() {
        // The preference flag is set only after all three lists are stored, so a first run stopped
        // partway repeats the whole seeding on the next start.
        if(!PreferencesHelper.isDatabaseInitialized(this)){
            //INGREDIENTS
            IngredientDataHelper ingredientDataHelper = new IngredientDataHelper(this);

            for(Ingredient ingredient : DefaultIngredientHelper.getDefaultIngredientList(this)){
                ingredientDataHelper.createNewIngredientInDatabase(ingredient);
            }

            //EXTRAS
            ExtrasDataHelper extrasDataHelper = new ExtrasDataHelper(this);

            for(Extra extra : DefaultExtrasHelper.getDefaultExtrasList(this)){
                extrasDataHelper.storeNewExtra(extra);
            }

            //RECIPES
            RecipeDataHelper recipeDataHelper = new RecipeDataHelper(this);

            for(Recipe recipe : DefaultRecipesHelper.getDefaultRecipes(this)){
                recipeDataHelper.storeNewRecipe(recipe);
            }

            //SET INITIALIZATION DONE
            PreferencesHelper.setDatabaseInitialized(this);
        }
    }

    private void setupDrawer() {
        // The toggle ties the toolbar's navigation icon to the drawer; the two strings describe
        // the open and close actions for accessibility.
        mDrawerToggle = new ActionBarDrawerToggle(
                this,
                mBinding.recipeListDrawerLayout,
                mBinding.toolBarContainer.toolBar,
                R.string.drawer_open,
                R.string.drawer_close);

        mBinding.recipeListDrawerLayout.addDrawerListener(mDrawerToggle);
        // Synced here and again in onPostCreate, after restored drawer state is applied.
        mDrawerToggle.syncState();
        mBinding.recipesNavigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * After recreation, looks up the restored waiting dialog by its tag, WAITING_DIALOG_TAG, so
     * hideWaitingDialog can still reach it. A missing fragment leaves mWaitingDialog null.
     */
    private void reopenWaitingDialog(Bundle savedInstanceState) {
        if(savedInstanceState != null){
            Fragment fragment = getSupportFragmentManager()
                    .findFragmentByTag(WAITING_DIALOG_TAG);

            if(fragment != null){
                mWaitingDialog = (WaitingDialog) fragment;
            }
        }
    }

    /**
     * Each navigate helper closes the drawer before starting its screen, so the drawer is shut
     * when the user comes back.
     */
    private void navigateToIngredientList() {
        mBinding.recipeListDrawerLayout.closeDrawer(GravityCompat.START);
        Intent intent = new Intent(this, IngredientListActivity.class);
        startActivity(intent);
    }

    private void navigateToConversionScreen() {
        mBinding.recipeListDrawerLayout.closeDrawer(GravityCompat.START);
        Intent intent = new Intent(this, IngredientsConversionActivity.class);
        startActivity(intent);
    }

    private void navigateToCalculateCostScreen() {
        mBinding.recipeListDrawerLayout.closeDrawer(GravityCompat.START);
        // The presenter decides whether another recipe may be created; when it says no, a
        // recipe-limit message shows instead of the cost screen.
        if(mPresenter.canCreateNewRecipe()){
            Intent intent = new Intent(this, StartNewRecipeActivity.class);
            startActivity(intent);
        }else{
            MessageDialog messageDialog = MessageDialog.newInstance(getString(R.string.max_recipe_number_reached));
            messageDialog.show(getSupportFragmentManager(), MESSAGE_DIALOG_TAG);
        }
    }

    private void navigateToSettingsScreen() {
        mBinding.recipeListDrawerLayout.closeDrawer(GravityCompat.START);
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
    }

    private void navigateToRecipeListScreen() {
        mBinding.recipeListDrawerLayout.closeDrawer(GravityCompat.START);
        Intent intent = new Intent(this, RecipeListActivity.class);
        startActivity(intent);
    }

    private void navigateToEmailApp() {
        mBinding.recipeListDrawerLayout.closeDrawer(GravityCompat.START);
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:" + getString(R.string.app_email)));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_opinion));
        // The mail app starts only if something can handle the mailto intent; otherwise the tap
        // only closes the drawer.
        if (emailIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(emailIntent);
        }
    }

    private void navigateToShareApp() {
        mBinding.recipeListDrawerLayout.closeDrawer(GravityCompat.START);
        // Sharing is left entirely to the presenter.
        mPresenter.onShareApp();
    }

    private void hideWaitingDialog() {
        // Does nothing when no waiting dialog has been shown or restored.
        if(mWaitingDialog != null){
            mWaitingDialog.dismiss();
        }
    }

    private void navigateToPortionCalculationList() {
        mBinding.recipeListDrawerLayout.closeDrawer(GravityCompat.START);
        Intent intent = new Intent(this, RecipeCalculateListActivity.class);
        startActivity(intent);
    }

    private void navigateToExtrasList() {
        mBinding.recipeListDrawerLayout.closeDrawer(GravityCompat.START);
        Intent intent = new Intent(this, ExtraListActivity.class);
        startActivity(intent);
    }

    private void navigateToRecipeConversionList() {
        mBinding.recipeListDrawerLayout.closeDrawer(GravityCompat.START);
        Intent intent = new Intent(this, RecipeConversionListActivity.class);
        startActivity(intent);
    }

    private void startBackupApp() {
        mBinding.recipeListDrawerLayout.closeDrawer(GravityCompat.START);
        // Opens the backup options dialog under the BACKUP_DIALOG tag after closing the drawer.
        BackupOptionsDialog backupOptionsDialog = BackupOptionsDialog.newInstance();
        backupOptionsDialog.show(getSupportFragmentManager(), BACKUP_DIALOG);
    }

    private void downloadRecipes() {
        mBinding.recipeListDrawerLayout.closeDrawer(GravityCompat.START);
        // Opens the download options dialog under the DOWNLOAD_DIALOG tag after closing the
        // drawer.
        DownloadOptionsDialog downloadOptionsDialog = DownloadOptionsDialog.newInstance();
        downloadOptionsDialog.show(getSupportFragmentManager(), DOWNLOAD_DIALOG);
    }

    private boolean hasPermissionsForSDCard() {
        // Only write access to external storage is checked; it gates both saving and downloading.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions(int code) {
        // Asks for the single storage permission; code tells onRequestPermissionsResult which
        // operation to resume.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, code);
    }
}
