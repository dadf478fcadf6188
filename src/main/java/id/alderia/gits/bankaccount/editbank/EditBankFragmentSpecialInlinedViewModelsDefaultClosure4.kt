package id.alderia.gits.bankaccount.editbank

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the creation extras for the fragment's view model: the producer's extras first,
// then the owner's default extras, else empty extras.
public class EditBankFragmentSpecialInlinedViewModelsDefaultClosure4(public val extrasProducer: Function0<CreationExtras?>?,
    public val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    // A null from the producer falls through to the owner's defaults rather than being returned.
    val producer: Function0<CreationExtras?>? = extrasProducer
    if (producer != null) {
      val extras: CreationExtras? = producer.invoke()
      if (extras != null) {
        return extras
      }
    }

    // Reading the lazy owner here resolves it, so the owner must be available by the time the view
    // model is created.
    val owner: ViewModelStoreOwner = ownerDelegate.value
    val factoryOwner: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
    // Owners without a default factory get empty extras.
    return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
  }
}
