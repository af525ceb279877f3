package com.qualara.uitools.ui_builder.definition;

/**
 * Source variable list definition
 */
public class SrcListDefinition extends VarListDefinition {

	/** Whether fields are copied or moved out of the source list */
	public enum TransferOp {
		copy,
		move
	}
	
	private TransferOp mTransferOp;
	
	public SrcListDefinition() {
		super();
		// Fields are moved out of the source list unless set otherwise.
		mTransferOp = TransferOp.move;
	}
	
	public TransferOp getTransferOp() {
		return mTransferOp;
	}
	
	public void setTransferOp(TransferOp transferOp) {
		mTransferOp = transferOp;
	}
}
